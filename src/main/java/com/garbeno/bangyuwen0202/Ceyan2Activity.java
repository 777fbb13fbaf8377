/*
 * Shows a math textbook's table of contents (chapters, sections and numbered knowledge points) as
 * one scrolling list, and opens a detail page for whichever row is tapped. onCreate inflates the
 * layout and calls setData to fill mylist and splitList from a fixed String table. It then hands
 * both lists to MyAdapter and attaches a click listener. The listener reads the tapped row's map
 * and forwards its row index, title and shengziOr flag to Zhanshi3Activity in a Bundle. The action
 * bar's up arrow and the hardware back key both just finish this page.
 */
package com.garbeno.bangyuwen0202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.bangshuxue0700.R;
import com.garbeno.myapplication003.MyAdapter;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The two list fields are filled only by setData, which runs once in onCreate before the adapter
 * is built. The adapter receives these same list objects, so what it shows is whatever setData
 * left in them.
 */
public class Ceyan2Activity extends AppCompatActivity {

    //定义一个列表集合，mylist数据用于适配器中显示结果
    private List<Map<String,String>> mylist= new ArrayList<>();
    //在mylist中的父子标题不同的父标题，用于在适配器中设定和子标题不同的文字样式
    private List<Map<String,String>> splitList= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any other Activity setup, and setContentView has to come
        // before findViewById, or the ListView lookup would find no view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);

        //添加返回上一页面的按钮
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, so the up-arrow
        // setup is skipped rather than throwing.
        if (actionBar!=null){
            actionBar.setHomeButtonEnabled(true);
            // Shows the back arrow; its taps arrive in onOptionsItemSelected as android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //实例化显示目录的控件
        ListView list = findViewById(R.id.MyListView);

        //初始化数据的函数，用于初始化检测页题目的数据，然后用于和适配器使用，map<key,value>中的key取值类型为:String，value取值类型为:String
        setData();

        //把数据放到MyAdapter中：第一个参数是上下文，第二个参数是map数据集合，第三个参数是父标题的集合
        MyAdapter adapter=new MyAdapter(Ceyan2Activity.this,mylist,splitList);

        //ListView控件和适配器关联起来
        list.setAdapter(adapter);

        //设置一个点击事件监听器
        list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            // position is the tapped row's index, and getItemAtPosition returns the adapter's item
            // for that row, cast to the same Map<String,String> shape that setData builds.
            // Example: tapping the third row sends kebenNum "2" together with that row's title and
            // flag.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //获取ListView中的当前点击的项目：
                Map<String,String> result=(Map<String,String>) parent.getItemAtPosition(position);

                //定义一个Intent及其Bundle对象，分别用于将数据传递到新页面和Bundle对象的携带数据
                Intent intent=new Intent(Ceyan2Activity.this,Zhanshi3Activity.class);
                // The keys kebenNum, kebenName and shengziOr are what the receiving page must
                // read. All three values are stored as CharSequence, so the row number travels as
                // text, not as an int.
                Bundle bundle=new Bundle();

                    //把position数据传递到下一页面：
                bundle.putCharSequence("kebenNum", ""+position);

                    //把标题数据传递到下一页面：
                String kebenName=result.get("itemTitle");
                // Concatenating with "" turns a missing title into the text "null" instead of
                // storing null; shengziOr below is stored as it is, with no such conversion.
                bundle.putCharSequence("kebenName", ""+kebenName);

                    //把点击项的shengziOr数据传递到下一页面：
                String shengziOr=result.get("shengziOr");
                bundle.putCharSequence("shengziOr", shengziOr);

                    //把Bundle数据附加到intent中：
                intent.putExtras(bundle);
                    //页面跳转到Zhanshi3Activity：
                Ceyan2Activity.this.startActivity(intent);
            }
        });
    }

    /*******************************************************************************************************************
     * 初始化检测的数据
     *
     *******************************************************************************************************************/
    private void setData() {

        //每项依次为：标题、是否为子标题（"false"为父标题）、shengziOr数据
        String[][] kebenMulu = {
                {"第一章 有理数","false","no"},
                {"1.1 正数和负数","false","no"},
                {"知识点1 正数和负数","true","yes"},
                {"知识点2 用正数、负数表示具有相反意义的量","true","yes"},
                {"1.2 有理数","false","no"},
                {"知识点1 有理数的有关概念","true","yes"},
                {"知识点2 有理数的分类","true","yes"},
                {"知识点3 数轴","true","yes"},
                {"知识点4 数轴上的点与有理数的关系","true","yes"},
                {"知识点5 相反数","true","yes"},
                {"知识点6 多重符号的化简","true","yes"},
                {"知识点7 绝对值","true","yes"},
                {"知识点8 有理数的大小比较","true","yes"},
                {"1.3 有理数的加减法","false","no"},
                {"知识点1 有理数加法法则","true","yes"},
                {"知识点2 有理数的加法运算律","true","yes"},
                {"知识点3 有理数减法法则","true","yes"},
                {"知识点4 有理数的加减混合运算","true","yes"},
                {"知识点5 省略和式中的括号和加号","true","yes"},
                {"1.4 有理数的乘除法","false","no"},
                {"知识点1 有理数乘法法则","true","yes"},
                {"知识点2 倒数","true","yes"},
                {"知识点3 有理数乘法法则的推广","true","yes"},
                {"知识点4 有理数的乘法运算律","true","yes"},
                {"知识点5 有理数除法法则","true","yes"},
                {"知识点6 有理数的乘除混合运算","true","yes"},
                {"知识点7 有理数的加减乘除混合运算","true","yes"},
                {"1.5 有理数的乘方","false","no"},
                {"知识点1 有理数的乘方的意义","true","yes"},
                {"知识点2 有理数的乘方运算","true","yes"},
                {"知识点3 有理数的混合运算","true","yes"},
                {"知识点4 科学计数法","true","yes"},
                {"知识点5 近似数","true","yes"},
                {"第二章 整式的加减","false","no"},
                {"2.1 整式","false","no"},
                {"知识点1 用字母表示数","true","yes"},
                {"知识点2 单项式及其相关概念","true","yes"},
                {"知识点3 多项式及其相关概念","true","yes"},
                {"知识点4 整式","true","yes"},
                {"2.2 整式的加减","false","no"},
                {"知识点1 同类项","true","yes"},
                {"知识点2 合并同类项","true","yes"},
                {"知识点3 去括号","true","yes"},
                {"知识点4 整式的加减","true","yes"},
                {"第三章 一元一次方程","false","no"},
                {"3.1 从算式到方程","false","no"},
                {"知识点1 方程","true","yes"},
                {"知识点2 一元一次方程","true","yes"},
                {"知识点3 列一元一次方程","true","yes"},
                {"知识点4 解方程与方程的解","true","yes"},
                {"知识点5 等式的性质","true","yes"},
                {"知识点6 利用等式的性质解方程","true","yes"},
                {"3.2 解一元一次方程（一）","false","no"},
                {"知识点1 解一元一次方程-合并同类项","true","yes"},
                {"知识点2 解一元一次方程-移项","true","yes"},
                {"知识点3 列一元一次方程解决实际问题","true","yes"},
                {"3.3 解一元一次方程（二）","false","no"},
                {"知识点1 解一元一次方程-去括号","true","yes"},
                {"知识点2 解一元一次方程-去分母","true","yes"},
                {"知识点3 解一元一次方程的一般步骤","true","yes"},
                {"知识点4 行程问题","true","yes"},
                {"3.4 实际问题与一元一次方程","false","no"},
                {"知识点1 用一元一次方程解决实际问题的一般步骤","true","yes"},
                {"知识点2 配套问题","true","yes"},
                {"知识点3 工程问题","true","yes"},
                {"知识点4 销售问题","true","yes"},
                {"知识点5 比赛中的积分问题","true","yes"},
                {"知识点6 方案选择问题","true","yes"},
                {"第四章 几何图形初步","false","no"},
                {"4.1 几何图形","false","no"},
                {"知识点1 立体图形","true","yes"},
                {"知识点2 平面图形","true","yes"},
                {"知识点3 从不同方向看立体图形","true","yes"},
                {"知识点4 立体图形的展开图","true","yes"},
                {"知识点5 点、线、面、体的概念","true","yes"},
                {"知识点6 点、线、面、体之间的关系","true","yes"},
                {"4.2 直线、射线、线段","false","no"},
                {"知识点1 直线","true","yes"},
                {"知识点2 射线","true","yes"},
                {"知识点3 线段","true","yes"},
                {"知识点4 线段的画法及长短比较","true","yes"},
                {"知识点5 线段的中点","true","yes"},
                {"知识点6 关于线段的基本事实及两点的距离","true","yes"},
                {"4.3 角","false","no"},
                {"知识点1 角的定义","true","yes"},
                {"知识点2 角的表示方法","true","yes"},
                {"知识点3 角度制及换算","true","yes"},
                {"知识点4 比较角的大小的两种方法","true","yes"},
                {"知识点5 角的和、差","true","yes"},
                {"知识点6 角平分线","true","yes"},
                {"知识点7 余角和补角","true","yes"},
                {"知识点8 余角和补角的性质","true","yes"},
                {"知识点9 方位角","true","yes"},
                {"第五章 相交线与平行线","false","no"},
                {"5.1 相交线","false","no"},
                {"知识点1 领补角","true","yes"},
                {"知识点2 对顶角","true","yes"},
                {"知识点3 垂线","true","yes"},
                {"知识点4 垂线的画法和性质","true","yes"},
                {"知识点5 垂线段及点到直线的距离","true","yes"},
                {"知识点6 同位角、内错角、同旁内角","true","yes"},
                {"5.2 平行线及其判定","false","no"},
                {"知识点1 平行线的概念","true","yes"},
                {"知识点2 平行线的画法","true","yes"},
                {"知识点3 平行公理及其推论","true","yes"},
                {"知识点4 平行线的判定","true","yes"},
                {"5.3 平行线的性质","false","no"},
                {"知识点1 平行线的性质","true","yes"},
                {"知识点2 命题","true","yes"},
                {"知识点3 定理和证明","true","yes"},
                {"5.4 平移","false","no"},
                {"知识点1 平移的概念","true","yes"},
                {"知识点2 平移的性质","true","yes"},
                {"知识点3 平移作图","true","yes"},
                {"第六章 实数","false","no"},
                {"6.1 平方根","false","no"},
                {"知识点1 算术平方根的概念及表示方法","true","yes"},
                {"知识点2 估算","true","yes"},
                {"知识点3 用计算器求正有理数的算术平方根","true","yes"},
                {"知识点4 平方根的概念及其性质","true","yes"},
                {"6.2 立方根","false","no"},
                {"知识点1 立方根的概念及表示方法","true","yes"},
                {"知识点2 开立方","true","yes"},
                {"知识点3 用计算器求立方根","true","yes"},
                {"6.3 实数","false","no"},
                {"知识点1 无理数","true","yes"},
                {"知识点2 实数的概念及分类","true","yes"},
                {"知识点3 实数与数轴上点的关系","true","yes"},
                {"知识点4 实数的有关概念","true","yes"},
                {"知识点5 实数的运算","true","yes"},
                {"第七章 平面直接坐标系","false","no"},
                {"7.1 平面直角坐标系","false","no"},
                {"知识点1 有序数对","true","yes"},
                {"知识点2 平面直角坐标系及有关概念","true","yes"},
                {"知识点3 点的坐标","true","yes"},
                {"知识点4 点的坐标的符号特点","true","yes"},
                {"7.2 坐标方法的简单应用","false","no"},
                {"知识点1 用坐标表示地理位置","true","yes"},
                {"知识点2 用方向和距离表示平面内点的位置","true","yes"},
                {"知识点3 用坐标表示平移","true","yes"},
                {"第八章 二元一次方程组","false","no"},
                {"8.1 二元一次方程组","false","no"},
                {"知识点1 二元一次方程","true","yes"},
                {"知识点2 二元一次方程组","true","yes"},
                {"知识点3 二元一次方程的解","true","yes"},
                {"知识点4 二元一次方程组的解","true","yes"},
                {"8.2 消元---解二元一次方程组","false","no"},
                {"知识点1 用代入消元法解二元一次方程组","true","yes"},
                {"知识点2 用加减消元法解二元一次方程组","true","yes"},
                {"8.3 实际问题与二元一次方程组","false","no"},
                {"知识点 列二元一次方程组解应用题","true","yes"},
                {"8.4 三元一次方程组的解法","false","no"},
                {"知识点1 三元一次方程组","true","yes"},
                {"知识点2 解三元一次方程组","true","yes"},
                {"第九章 不等式与不等式组","false","no"},
                {"9.1 不等式","false","no"},
                {"知识点1 不等式的概念","true","yes"},
                {"知识点2 不等式的解及不等式的解集","true","yes"},
                {"知识点3 不等式的性质","true","yes"},
                {"9.2 一元一次不等式","false","no"},
                {"知识点1 一元一次不等式的概念","true","yes"},
                {"知识点2 一元一次不等式的解法","true","yes"},
                {"知识点3 列一元一次不等式解决实际问题","true","yes"},
                {"9.3 一元一次不等式组","false","no"},
                {"知识点1 一元一次不等式组的概念","true","yes"},
                {"知识点2 不等式组的解集","true","yes"},
                {"知识点3 一元一次不等式组的解法","true","yes"},
                {"知识点4 利用一元一次不等式组解决实际问题","true","yes"},
                {"第十章 数据的收集、整理与描述","false","no"},
                {"10.1 统计调查","false","no"},
                {"知识点1 数据的收集与整理","true","yes"},
                {"知识点2 描述数据的方法","true","yes"},
                {"知识点3 全面调查与抽样调查","true","yes"},
                {"知识点4 总体、个体、样本与样本容量","true","yes"},
                {"知识点5 简单随机抽样","true","yes"},
                {"10.2 直方图  10.3 课题学习","false","no"},
                {"知识点1 频数分布表","true","yes"},
                {"知识点2 频数分布直方图","true","yes"},


        };

        //把目录数据逐项填入mylist，父标题同时放入splitList
        for(int i=0;i<kebenMulu.length;i++){
            // A fresh map per row is required, because reusing one map would leave every list
            // entry pointing at the same object holding the last row's values.
            Map<String,String> map=new HashMap<String,String>();
            // Column 0 is the display title and column 2 the shengziOr flag; column 1 only drives
            // the header test below and is not stored in the map.
            map.put("itemTitle", kebenMulu[i][0]);  //文本名称
            map.put("shengziOr", kebenMulu[i][2]);
            // Rows are appended in table order, so a row's index in mylist matches its index in
            // kebenMulu.
            mylist.add(map);
            // The comparison is exact, so any value other than "false", "False" included, counts
            // as a child row and goes only into mylist. Example: "知识点1 正数和负数" is marked "true" and
            // lands only in mylist. In the table, header rows carry shengziOr "no" and
            // knowledge-point rows "yes".
            if(kebenMulu[i][1].equals("false")){
                // The same map object already in mylist is added here, not a copy, so every
                // splitList entry is also a mylist entry. Example: the first row "第一章 有理数" lands
                // in both lists.
                splitList.add(map);
            }
        }
    }

    /**
     * Only the up arrow (android.R.id.home) is handled here; it closes the page and returns true
     * so the event counts as consumed. Every other menu item falls through the empty default to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case  android.R.id.home://ActionBar上的返回按钮
                Ceyan2Activity.this.finish();
                return  true;
            default:
        }
        // Reached for any item other than home, leaving that menu handling to AppCompatActivity.
        return super.onOptionsItemSelected(item);
    }

    /********************************************************************************************************************
     * 按键处理：返回键关闭当前页面
     *
     ********************************************************************************************************************/
    private long firstTime=0;
    /**
     * A back-key press finishes the page directly and returns true, so the default back handling
     * does not also run. All other keys go to the superclass and keep their normal behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //KEYCODE_BACK 是back键：
        if(keyCode==KeyEvent.KEYCODE_BACK){
            //finish是关闭当前页面：
            Ceyan2Activity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
