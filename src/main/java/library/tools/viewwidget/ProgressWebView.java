/*
 * The bar is a child view laid over the page, and the constructor installs its own WebChromeClient
 * whose progress callback drives the bar; the flag decides whether that callback may show it.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin loading bar along its top edge, which follows the page's load progress
 * while it is enabled.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;
    private boolean progressBarVisible = true;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's layout params place the bar at x 0, y 0, full width and 3 dp tall, e.g. 9 px
        // at density 3.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * context.getResources().getDisplayMetrics().density), 0, 0));
        addView(progressBar);
        // Installing another WebChromeClient later replaces this one, and the bar then stops
        // following the progress.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Shown while loading and hidden once progress reaches 100.
                progressBar.setVisibility(progressBarVisible && newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Whether the loading bar shows while a page loads. */
    public void setProgressBarVisble(boolean visible) {
        progressBarVisible = visible;
        if (!visible) {
            // Turning it back on does not show the bar at once; the next progress report does.
            progressBar.setVisibility(View.GONE);
        }
    }
}
