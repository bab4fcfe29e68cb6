/*
 * Inflates the list_main layout as this screen's content and looks up its ListView by the list id;
 * no adapter or listener is attached here.
 */
package com.learn.coal.uiview.actvity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.learn.coal.R;

public class ListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_main);

        ListView listView=findViewById(R.id.list);
    }
}
