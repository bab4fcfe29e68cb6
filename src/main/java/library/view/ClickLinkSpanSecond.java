package library.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Behaves like ClickLinkSpan: opens the user agreement, with no underline and no default link
 * colour.
 */
class ClickLinkSpanSecond extends ClickableSpan {
    final BaseActivity activity;

    ClickLinkSpanSecond(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.openUserAgreement();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false); //去除超链接的下划线
    }
}
