/*
 * Inflates the privacy dialog layout and looks up its four child views once, exposing them as
 * final fields. The root is the LinearLayout itself. Both inflate overloads end in bind, which
 * does the lookups.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zhaoxin.ydxj.R;

/**
 * View binding of the privacy dialog (layout/privacy_dialog.xml).
 */
public final class PrivacyDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final LinearLayout layoutAgreement;
    public final TextView btnCancel;
    public final TextView btnAgree;

    private PrivacyDialogBinding(LinearLayout rootView, TextView tvContent, LinearLayout layoutAgreement,
                                 TextView btnCancel, TextView btnAgree) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.layoutAgreement = layoutAgreement;
        this.btnCancel = btnCancel;
        this.btnAgree = btnAgree;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrivacyDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout parameters on the layout's root are not applied.
        return inflate(inflater, null, false);
    }

    public static PrivacyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the layout's own root. It is
        // added by hand only when asked.
        View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PrivacyDialogBinding bind(View root) {
        // The cast throws ClassCastException if the root is not a LinearLayout. An id that is not
        // found leaves its field null rather than failing.
        return new PrivacyDialogBinding((LinearLayout) root, root.findViewById(R.id.tv_content),
                root.findViewById(R.id.layout_agreement), root.findViewById(R.id.btn_cancel),
                root.findViewById(R.id.btn_agree));
    }
}
