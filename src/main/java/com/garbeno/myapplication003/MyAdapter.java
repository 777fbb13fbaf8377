package com.garbeno.myapplication003;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangshuxue0700.R;

import java.util.List;
import java.util.Map;

/**
 * Shows each row's itemTitle in list order; the rows that also stand in splitList are headings,
 * shown bold on a shaded background. getItem hands back the row's own map.
 */
public class MyAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> mylist;//所有行
    private List<Map<String, String>> splitList;//父标题行

    public MyAdapter(Context context, List<Map<String, String>> mylist, List<Map<String, String>> splitList) {
        this.context = context;
        this.mylist = mylist;
        this.splitList = splitList;
    }

    @Override
    public int getCount() {
        return mylist.size();
    }

    @Override
    public Object getItem(int position) {
        return mylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Map<String, String> map = mylist.get(position);
        view.setText(map.get("itemTitle"));
        // 父标题和子标题用不同的文字样式；a recycled view is reset either way.
        boolean heading = splitList.contains(map);
        view.setTypeface(null, heading ? Typeface.BOLD : Typeface.NORMAL);
        view.setBackgroundColor(heading ? context.getResources().getColor(R.color.heading_background) : Color.TRANSPARENT);
        return view;
    }
}
