/*
 * Builds and immediately shows one styled toast for each Initialize call, keeping no state between
 * calls. Initialize inflates a container layout and picks an icon and background for the requested
 * type. It then applies the optional font and the text, and hands the view to a new Toast with the
 * caller's duration.
 */
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_MaterialToast")
@BA.Version(1.00f)
public class MaterialToast {

    /**
     * Type codes read by the switch in Initialize, where TYPE_INFO shares its branch with default.
     */
    public static final int TYPE_INFO = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    /**
     * Copies of Toast's duration constants, and Initialize passes its duration argument to
     * Toast.setDuration unchanged.
     */
    public static int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static int LENGTH_LONG = Toast.LENGTH_LONG;


    public void Initialize(BA ba, String text, int duration, int type, Typeface font) {
        // Creating and inflating toast container
        View containerView = new LinearLayout(ba.context);
        LayoutInflater inflater = (LayoutInflater) ba.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((LinearLayout) containerView).addView(
                inflater.inflate(R.layout.custom_toast_container, null));

        // The three views are looked up through containerView, because the inflated layout sits
        // inside the extra LinearLayout wrapper created just above.
        LinearLayout toastLayout = containerView.findViewById(R.id.custom_toast_container);
        ImageView toastIcon = containerView.findViewById(R.id.icon);
        TextView toastTextView = containerView.findViewById(R.id.text);

        // Adding appropriate properties
        switch (type) {
            case TYPE_ERROR:
                toastIcon.setImageDrawable(
                        ContextCompat.getDrawable(ba.context, R.drawable.ic_error_white_18dp));
                // setBackground exists only from API 16 (JELLY_BEAN), so older devices get a flat
                // color instead of the shaped background drawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    toastLayout.setBackground(
                            ContextCompat.getDrawable(ba.context, R.drawable.custom_toast_error_background));
                } else {
                    toastLayout.setBackgroundColor(ContextCompat.getColor(ba.context, R.color.colorError));
                }
                break;
            case TYPE_WARNING:
                toastIcon.setImageDrawable(
                        ContextCompat.getDrawable(ba.context, R.drawable.ic_warning_white_18dp));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    toastLayout.setBackground(
                            ContextCompat.getDrawable(ba.context, R.drawable.custom_toast_warn_background));
                } else {
                    toastLayout.setBackgroundColor(ContextCompat.getColor(ba.context, R.color.colorWarning));
                }
                break;
            case TYPE_SUCCESS:
                toastIcon.setImageDrawable(
                        ContextCompat.getDrawable(ba.context, R.drawable.ic_check_circle_white_18dp));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    toastLayout.setBackground(
                            ContextCompat.getDrawable(ba.context,R.drawable.custom_toast_success_background));
                } else {
                    toastLayout.setBackgroundColor(ContextCompat.getColor(ba.context, R.color.colorSuccess));
                }
                break;
            case TYPE_INFO:
            // Any type value outside 0 to 3 ends up here, so an unknown type shows as an info
            // toast rather than failing.
            default:
                toastIcon.setImageDrawable(
                        ContextCompat.getDrawable(ba.context,R.drawable.ic_info_white_18dp));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    toastLayout.setBackground(
                            ContextCompat.getDrawable(ba.context,R.drawable.custom_toast_info_background));
                } else {
                    toastLayout.setBackgroundColor(ContextCompat.getColor(ba.context, R.color.colorInfo));
                }

                break;
        }

        //Set custom font if present
        if (font != null) {
            toastTextView.setTypeface(font);
        }
        toastTextView.setText(text);

        // Creating toast and adding the customized container view
        Toast toast = new Toast(ba.context);
        toast.setDuration(duration);
        toast.setView(containerView);
        toast.show();
    }
}
