// Stand-in for ShapeView's ShapeRecyclerView (com.hjq.shape is not served): a RecyclerView; the
// layouts here give it its background directly rather than through ShapeView's shape attributes.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ShapeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
