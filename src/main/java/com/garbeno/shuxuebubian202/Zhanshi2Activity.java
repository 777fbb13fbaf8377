package com.garbeno.shuxuebubian202;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * The display page a list row opens: shows the tapped entry's kebenName as the page's title and
 * in its body. Zhanshi3/5/6Activity are this page under their own names.
 */
public class Zhanshi2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true); // 设置返回键可用
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        CharSequence kebenName = getIntent().getCharSequenceExtra("kebenName");
        setTitle(kebenName);
        ((TextView) findViewById(R.id.kebenName)).setText(kebenName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // Up closes this page and returns to its list, the same as Back.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
