/*
 * Shows a tappable table of contents for a maths textbook and opens Zhanshi5Activity for the
 * tapped row. onCreate first calls setData, which turns a hard-coded table of chapter headings and
 * page-ranged lesson rows into two lists. It then hands both lists to MyAdapter and installs a
 * click listener. The listener forwards the row's position, title and shengziOr value in a Bundle.
 * The action-bar home button and the back key both simply finish the activity.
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

public class Ceyan5Activity extends AppCompatActivity{
    /**
     * One map per table row, in table order, so an index here matches the ListView position the
     * click handler forwards.
     */
    private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
    /**
     * Holds the same map instances as the chapter-heading rows of mylist, not copies, so heading
     * rows can be matched by reference.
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
        // Must run before the adapter is built, because the adapter receives these list objects
        // themselves and setData fills them in place.
        setData();
        MyAdapter adapter = new MyAdapter(this,mylist,splitList);
        list.setAdapter(adapter);

        //本部分实现列表点击事件
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // The cast assumes the adapter returns the row's Map for a position.
                Map<String, String> result = (Map<String,String>)parent.getItemAtPosition(position);  // 得到选中行的map

                //跳转到展示界面
                Intent intent = new Intent(Ceyan5Activity.this,Zhanshi5Activity.class);
                Bundle bundle=new Bundle();
                // The position counts heading rows too. Here "1.1 正数和负数(3-5页)" is position 1, and
                // "2.1 整式(56-59页)" is position 14: heading 0, twelve chapter-one lessons 1–12,
                // heading 13.
                bundle.putCharSequence("kebenNum",""+position);
                String kebenName = result.get("itemTitle");
                // Concatenating with "" turns a missing title into the text "null" rather than
                // passing null.
                bundle.putCharSequence("kebenName",""+kebenName);
                String shengziOr = result.get("shengziOr");
                // Heading rows carry "no" here. This handler does not skip heading rows, so a
                // heading click that reaches it would still start the screen.
                bundle.putCharSequence("shengziOr",shengziOr);

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Each row is {title, "false" for a chapter heading, shengziOr}. Column 1 only decides
     * splitList membership and is not stored in the map.
     */
    private void setData() {
        // 每项：标题、是否为课节（"false" 为章标题分隔行）、shengziOr
        String[][] kebenMulu ={
                {"第一章 有理数","false","no"},
                {"1.1 正数和负数(3-5页)","true","yes"},
                {"1.2 有理数(6-11页)","true","yes"},
                {"1.2 有理数(13-14页)","true","yes"},
                {"1.3 有理数的加减法(18-24页)","true","yes"},
                {"1.3 有理数的加减法(24页①)","true","yes"},
                {"1.3 有理数的加减法(24页②)","true","yes"},
                {"1.4 有理数的乘除法(30-36页)","true","yes"},
                {"1.4 有理数的乘除法(36-37页)","true","yes"},
                {"1.4 有理数的乘除法(37页)","true","yes"},
                {"1.5 有理数的乘方(42-47页)","true","yes"},
                {"1.5 有理数的乘方(47页)","true","yes"},
                {"1.5 有理数的乘方(51页)","true","yes"},

                {"第二章 整式的加减","false","no"},
                {"2.1 整式(56-59页)","true","yes"},
                {"2.2 整式的加减(65-69页)","true","yes"},
                {"2.2 整式的加减(96页)","true","yes"},
                {"2.2 整式的加减(74页)","true","yes"},

                {"第三章 一元一次方程","false","no"},
                {"3.1 从算式到方程(80-83页)","true","yes"},
                {"3.2 解一元一次方程（一）(88-91页)","true","yes"},
                {"3.2 解一元一次方程（一）(91页)","true","yes"},
                {"3.3 解一元一次方程（二）(95-98页)","true","yes"},
                {"3.3 解一元一次方程（二）(98页)","true","yes"},
                {"3.4 实际问题与一元一次方程(101-106页)","true","yes"},
                {"3.4 实际问题与一元一次方程(106页)","true","yes"},
                {"3.4 实际问题与一元一次方程(111页)","true","yes"},

                {"第四章 几何图形初步","false","no"},
                {"4.1 几何图形(116-121页)","true","yes"},
                {"4.2 直线、射线、线段(126-129页)","true","yes"},
                {"4.3 角(134-139页)","true","yes"},
                {"4.3 角(139-147页)","true","yes"},

                {"第五章 相交线与平行线","false","no"},
                {"5.1 相交线(3-7页)","true","yes"},
                {"5.1 相交线(7页)","true","yes"},
                {"5.2 平行线及其判定(12-15页)","true","yes"},
                {"5.3 平行线的性质(20-22页)","true","yes"},
                {"5.3 平行线的性质(22页)","true","yes"},
                {"5.4 平移(30-35页)","true","yes"},
                {"5.4 平移(35页)","true","yes"},

                {"第六章 实数","false","no"},
                {"6.1 平方根(41-47页)","true","yes"},
                {"6.2 立方根(51页)","true","yes"},
                {"6.3 实数(56-61页)","true","yes"},

                {"第七章 平面直接坐标系","false","no"},
                {"7.1 平面直角坐标系(65-68页)","true","yes"},
                {"7.1 平面直角坐标系(68页)","true","yes"},
                {"7.2 坐标方法的简单应用(75-78页)","true","yes"},
                {"7.2 坐标方法的简单应用(78-84页)","true","yes"},

                {"第八章 二元一次方程组","false","no"},
                {"8.1 二元一次方程组(89-90页)","true","yes"},
                {"8.2 消元---解二元一次方程组(93-96页)","true","yes"},
                {"8.2 消元---解二元一次方程组(96-97页)","true","yes"},
                {"8.2 消元---解二元一次方程组(97页)","true","yes"},
                {"8.3 实际问题与二元一次方程组(101页)","true","yes"},
                {"8.4 三元一次方程组的解法(106页)","true","yes"},
                {"8.4 三元一次方程组的解法(106-111页)","true","yes"},
                {"8.4 三元一次方程组的解法(111页①)","true","yes"},
                {"8.4 三元一次方程组的解法(111页②)","true","yes"},

                {"第九章 不等式与不等式组","false","no"},
                {"9.1 不等式(115-119页)","true","yes"},
                {"9.1 不等式(119页)","true","yes"},
                {"9.2 一元一次不等式(124-126页)","true","yes"},
                {"9.2 一元一次不等式(126页)","true","yes"},
                {"9.3 一元一次不等式组(129-130页)","true","yes"},
                {"9.3 一元一次不等式组(130-133页)","true","yes"},
                {"9.3 一元一次不等式组(133页)","true","yes"},

                {"第十章 数据的收集、整理与描述","false","no"},
                {"10.1 统计调查(137-140页)","true","yes"},
                {"10.1 统计调查(140页)","true","yes"},
                {"10.2 直方图(149页)","true","yes"},
                {"10.2 直方图(150页)","true","yes"},
                {"10.2 直方图(158页①)","true","yes"},
                {"10.2 直方图(158页②)","true","yes"}
        };

        for(int i=0;i<kebenMulu.length;i++)
        {
            Map<String, String> map = new HashMap<String, String>();
            map.put("itemTitle", kebenMulu[i][0]);
            map.put("shengziOr", kebenMulu[i][2]);
            mylist.add(map);
            // Only the exact string "false" marks a heading; "true" or any other value makes a
            // lesson-only row.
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
            // The up/home arrow enabled in onCreate closes this screen instead of navigating to a
            // parent activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishing and returning true consumes the back event; every other key falls through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
