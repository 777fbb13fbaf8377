/*
 * Builds a chapter-and-section list for a maths textbook, without page ranges, and opens
 * Zhanshi6Activity for the tapped row. setData fills the full row list and a list of chapter
 * headings from a fixed table. onCreate then gives both lists to MyAdapter and wires a click
 * listener that forwards position, title and shengziOr in a Bundle. Home and back both finish the
 * activity.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ceyan6Activity extends AppCompatActivity {
    /**
     * One map per row in table order, so list indexes match ListView positions.
     */
    private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
    /**
     * Holds the same map objects as the heading rows of mylist, so headings can be identified by
     * reference.
     */
    private List<Map<String, String>> splitList = new ArrayList<Map<String, String>>();
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true); // 设置返回键可用
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ListView list = this.findViewById(R.id.MyListView);
        // Must fill both lists before the adapter is constructed, since the adapter is given these
        // lists themselves.
        setData();
        MyAdapter adapter = new MyAdapter(this,mylist,splitList);
        list.setAdapter(adapter);

        //本部分实现列表点击事件
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // The cast relies on the adapter returning the row's Map.
                Map<String, String> result = (Map<String,String>)parent.getItemAtPosition(position);  // 得到选中行的map

                //跳转到展示界面
                Intent intent = new Intent(Ceyan6Activity.this,Zhanshi6Activity.class);
                Bundle bundle=new Bundle();
                // Positions include headings. "1.1 正数和负数" is position 1, while "2.1 整式" is
                // position 7: heading 0, lessons 1–5, heading 6.
                bundle.putCharSequence("kebenNum",""+position);
                String kebenName = result.get("itemTitle");
                // The "" prefix yields the text "null" if the title key is absent.
                bundle.putCharSequence("kebenName",""+kebenName);
                String shengziOr = result.get("shengziOr");
                // Heading rows send "no"; no check here stops a heading click from opening the
                // screen.
                bundle.putCharSequence("shengziOr",shengziOr);

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Rows are {title, "false" for a chapter heading, shengziOr}. The last row's title joins two
     * sections as one entry.
     */
    private void setData() {
        // 每项：标题、是否为课节（"false" 为章标题分隔行）、shengziOr
        String[][] kebenMulu ={
                {"第一章 有理数","false","no"},
                {"1.1 正数和负数","true","yes"},
                {"1.2 有理数","true","yes"},
                {"1.3 有理数的加减法","true","yes"},
                {"1.4 有理数的乘除法","true","yes"},
                {"1.5 有理数的乘方","true","yes"},

                {"第二章 整式的加减","false","no"},
                {"2.1 整式","true","yes"},
                {"2.2 整式的加减","true","yes"},

                {"第三章 一元一次方程","false","no"},
                {"3.1 从算式到方程","true","yes"},
                {"3.2 解一元一次方程（一）","true","yes"},
                {"3.3 解一元一次方程（二）","true","yes"},
                {"3.4 实际问题与一元一次方程","true","yes"},

                {"第四章 几何图形初步","false","no"},
                {"4.1 几何图形","true","yes"},
                {"4.2 直线、射线、线段","true","yes"},
                {"4.3 角","true","yes"},

                {"第五章 相交线与平行线","false","no"},
                {"5.1 相交线","true","yes"},
                {"5.2 平行线及其判定","true","yes"},
                {"5.3 平行线的性质","true","yes"},
                {"5.4 平移","true","yes"},

                {"第六章 实数","false","no"},
                {"6.1 平方根","true","yes"},
                {"6.2 立方根","true","yes"},
                {"6.3 实数","true","yes"},

                {"第七章 平面直接坐标系","false","no"},
                {"7.1 平面直角坐标系","true","yes"},
                {"7.2 坐标方法的简单应用","true","yes"},

                {"第八章 二元一次方程组","false","no"},
                {"8.1 二元一次方程组","true","yes"},
                {"8.2 消元---解二元一次方程组","true","yes"},
                {"8.3 实际问题与二元一次方程组","true","yes"},
                {"8.4 三元一次方程组的解法","true","yes"},

                {"第九章 不等式与不等式组","false","no"},
                {"9.1 不等式","true","yes"},
                {"9.2 一元一次不等式","true","yes"},
                {"9.3 一元一次不等式组","true","yes"},

                {"第十章 数据的收集、整理与描述","false","no"},
                {"10.1 统计调查","true","yes"},
                {"10.2 直方图;10.3 课题学习","true","yes"}
        };
        for(int i=0;i<kebenMulu.length;i++)
        {
            Map<String, String> map = new HashMap<String, String>();
            map.put("itemTitle", kebenMulu[i][0]);
            map.put("shengziOr", kebenMulu[i][2]);
            mylist.add(map);
            // Exact "false" marks a heading; any other value leaves the row only in mylist.
            if(kebenMulu[i][1].equals("false"))
            {
                splitList.add(map);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The home arrow enabled in onCreate just closes this activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after finish consumes the back key; other keys go to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
