/*
 * Passes a fragment to a new page through the static field fragment. startFragment stores it and
 * starts the page, and onCreate places it in the content container and clears the field. A page
 * restored from saved state keeps the fragment its FragmentManager restores and ignores the field.
 */
package com.garrilix.tool2.base.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garrilix.tool2.R;

import app.tool.binding.ReplaceFragmentBinding;

/**
 * A page that shows one fragment: the one set in {@link #fragment} before it starts.
 */
public class BaseReplaceFragmentActivity extends AppCompatActivity {

    /** The fragment the next page shows; taken (and cleared) when that page is created. */
    public static Fragment fragment;

    /** Shows the fragment in a new page; args go to the fragment and to the page's intent. */
    public static void startFragment(Fragment fragment, Activity activity, Bundle args) {
        fragment.setArguments(args);
        BaseReplaceFragmentActivity.fragment = fragment;
        Intent intent = new Intent(activity, BaseReplaceFragmentActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReplaceFragmentBinding binding = DataBindingUtil.setContentView(this, R.layout.tool2_activity_replace_fragment);
        if (savedInstanceState == null && fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(binding.content.getId(), fragment).commit();
            // Cleared so the next page started without startFragment shows an empty container
            // rather than this fragment again.
            fragment = null;
        }
    }
}
