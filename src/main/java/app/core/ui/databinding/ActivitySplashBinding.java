/*
 * Inflates the splash layout, then finds the splash image, the striped progress bar and its label
 * by id and keeps them in final fields. All construction goes through bind.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrilix.app.common.widget.bar.StripeProgressBar;
import com.zhaoxin.ydxj.R;

/**
 * View binding of the splash layout (layout/activity_splash.xml).
 */
public final class ActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivSplash;
    public final StripeProgressBar progress;
    public final TextView progressTv;

    private ActivitySplashBinding(FrameLayout rootView, ImageView ivSplash, StripeProgressBar progress, TextView progressTv) {
        this.rootView = rootView;
        this.ivSplash = ivSplash;
        this.progress = progress;
        this.progressTv = progressTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are dropped.
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets bind see the layout root itself rather than the parent.
        // Attaching happens by hand afterwards.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivitySplashBinding bind(View root) {
        // A root that is not a FrameLayout throws ClassCastException, and an absent id gives a
        // null field.
        return new ActivitySplashBinding((FrameLayout) root, root.findViewById(R.id.iv_splash),
                root.findViewById(R.id.progress), root.findViewById(R.id.progress_tv));
    }
}
