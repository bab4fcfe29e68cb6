/*
 * A plain AppCompat radio button under its own class name; it adds no behaviour.
 */
package library.tools.badgeview;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * A bottom-tab RadioButton of the main screen's tab bar (the layouts name it; nothing sets a badge).
 */
public class BadgeRadioBtnView extends AppCompatRadioButton {

    public BadgeRadioBtnView(Context context) {
        // Passing null attrs sends code-created instances through the layout constructor with
        // default styling.
        this(context, null);
    }

    public BadgeRadioBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
