/*
 * Base of the activities that use no view model: onCreate builds the shared title-bar frame,
 * inflates the subclass layout into its content area and then calls the subclass hooks. The
 * handler posts to the main looper and is emptied on destroy, so the posted init step never runs
 * on a destroyed activity.
 */
package library.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.learn.coal.R;

/**
 * Plain activity with a title bar (back button and the activity title) above the layout of
 * getLayoutId. Order: handleIntent, the layout, bindViews, initData, then initListeners posted to
 * the main looper.
 */
public abstract class CommonBaseActivity extends AppCompatActivity {
    protected Context context;
    protected Handler handler = new Handler(Looper.getMainLooper());
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Runs before setContentView, so a subclass may read extras here but must not touch views.
        handleIntent(getIntent());
        setContentView(R.layout.fw_activity_common_title);
        findViewById(R.id.fw_title_back).setOnClickListener(new FinishClickListener(this));
        titleView = (TextView) findViewById(R.id.fw_title_text);
        // getTitle already returns a title that handleIntent set with setTitle, so it is not lost.
        titleView.setText(getTitle());
        ViewGroup content = (ViewGroup) findViewById(R.id.fw_content);
        // The content group is passed for its layout params but not attached; addView puts the
        // view in place.
        View contentView = getLayoutInflater().inflate(getLayoutId(), content, false);
        content.addView(contentView);
        bindViews(contentView);
        initData();
        handler.post(new ActivityInitRunnable(this));
    }

    /**
     * setTitle shows the title in the title bar.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Null when setTitle is called before the title bar exists, for example from handleIntent.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    /**
     * Reads the starting intent, before the layout exists.
     */
    protected void handleIntent(Intent intent) {
    }

    protected abstract void bindViews(View contentView);

    protected abstract void initData();

    protected abstract void initListeners();
}
