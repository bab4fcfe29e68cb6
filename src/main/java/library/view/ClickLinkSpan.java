/*
 * Clickable text span that, when tapped, asks the activity it holds to open the user agreement.
 */
package library.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ClickLinkSpan extends ClickableSpan {
    final BaseActivity activity;

    ClickLinkSpan(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The span only forwards the tap; how the agreement is shown is up to the activity.
        activity.openUserAgreement();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false); //去除超链接的下划线
    }
}
