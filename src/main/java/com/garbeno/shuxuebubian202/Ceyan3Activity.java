/*
 * Shows a tappable contents list of math chapters and their topics, built from one fixed array.
 * onCreate calls setData before building the adapter, so mylist holds every row and splitList
 * holds only chapter headings when both go to MyAdapter. Tapping a row opens Zhanshi2Activity and
 * passes that row's position, title and shengziOr value. The action-bar home button and the
 * hardware back key both close the screen.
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

public class Ceyan3Activity extends AppCompatActivity {
	private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();//祖宗list,a whole list
	/**
	 * Holds the same map objects that are in mylist, not copies, so every entry here also appears
	 * in mylist.
	 */
	private List<Map<String, String>> splitList = new ArrayList<Map<String, String>>();//子list,a split list
	private long firstTime = 0;//初次获得时间
	/*
	 * 数组格式：
	 * [0] 标题，e.g.：第一章 有理数 / 专题1 有理数大小的比较
	 * [1] "false" 表示章节大条目，"true" 表示专题
	 * [2] shengziOr
	*/
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ceyan);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true); // 设置返回键可用
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		ListView list = findViewById(R.id.MyListView);
		// Must run before the adapter is created, because the adapter receives both lists and they
		// are only filled here.
		setData();//set data
		MyAdapter adapter = new MyAdapter(this, mylist, splitList);//适配器转换
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The cast assumes the adapter hands back the row maps built in setData, with
				// itemTitle and shengziOr keys.
				Map<String, String> result = (Map) parent.getItemAtPosition(position);
				Intent intent = new Intent(Ceyan3Activity.this, Zhanshi2Activity.class);
				Bundle bundle = new Bundle();
				// If positions follow mylist order, headings count too: the first topic of chapter
				// one is sent as "1" and chapter two's heading as "7".
				bundle.putCharSequence("kebenNum", "" + position);
				String kebenName = result.get("itemTitle");
				// Concatenating with an empty string turns a missing title into the text "null"
				// rather than a null extra.
				bundle.putCharSequence("kebenName", "" + kebenName);
				String shengziOr = result.get("shengziOr");
				// Passed on unchanged, so chapter rows send "no" and topic rows send "yes".
				bundle.putCharSequence("shengziOr", shengziOr);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}
	
	//set the inputted data
	private void setData() {
		// Each row is {title, heading flag, shengziOr}, and the array order becomes the list order
		// shown on screen.
		String[][] kebenMulu = {
				{"第一章 有理数", "false", "no"},
				{"专题1 有理数大小的比较", "true", "yes"},
				{"专题2 有理数的运算", "true", "yes"},
				{"专题3 科学计数法", "true", "yes"},
				{"专题4 利用有理数的运算解决实际问题", "true", "yes"},
				{"专题5 规律探究", "true", "yes"},
				{"专题6 应用绝对值和偶次幂的非负性求值", "true", "yes"},
				{"第二章 整式的加减", "false", "no"},
				{"专题1 用字母表示数", "true", "yes"},
				{"专题2 利用整式的有关概念求值", "true", "yes"},
				{"专题3 整式的加减", "true", "yes"},
				{"专题4 整式的加减在实际生活中的应用", "true", "yes"},
				{"专题5 规律探究", "true", "yes"},
				{"第三章 一元一次方程", "false", "no"},
				{"专题1 一元一次方程的解的应用", "true", "yes"},
				{"专题2 一元一次方程的解法", "true", "yes"},
				{"专题3 用一元一次方程解决实际问题", "true", "yes"},
				{"专题4 设未知数的常用技巧", "true", "yes"},
				{"专题5 古文化中的方程", "true", "yes"},
				{"第四章 几何图形初步", "false", "no"},
				{"专题1 立体图形与平面图形的相互转换", "true", "yes"},
				{"专题2 与线段有关的计算", "true", "yes"},
				{"专题3 角的相关运算", "true", "yes"},
				{"专题4 探究几何图形的个数", "true", "yes"},
				{"第五章 相交线与平行线", "false", "no"},
				{"专题1 与相交线有关的角的计算问题", "true", "yes"},
				{"专题2 探索两直线平行的条件", "true", "yes"},
				{"专题3 平行线的判定与性质的综合运用", "true", "yes"},
				{"专题4 利用平移解决实际问题", "true", "yes"},
				{"第六章 实数", "false", "no"},
				{"专题1 算术平方根、平方根、立方根", "true", "yes"},
				{"专题2 无理数的估算", "true", "yes"},
				{"专题3 实数与数轴的综合", "true", "yes"},
				{"专题4 非负数性质的应用", "true", "yes"},
				{"专题5 实数的大小比较", "true", "yes"},
				{"第七章 平面直接坐标系", "false", "no"},
				{"专题1 平面直角坐标系中点的坐标特征", "true", "yes"},
				{"专题2 平面直角坐标系中的平移", "true", "yes"},
				{"专题3 平面直角坐标系中图形的面积问题", "true", "yes"},
				{"专题4 点的坐标的规律探索题", "true", "yes"},
				{"专题5 平面直角坐标系中的新定义题", "true", "yes"},
				{"第八章 二元一次方程组", "false", "no"},
				{"方程组新型试题 一、学科内综合型", "true", "yes"},
				{"方程组新型试题 二、阅读理解型", "true", "yes"},
				{"方程组新型试题 三、表格信息型", "true", "yes"},
				{"方程组新型试题 四、实物图片信息型", "true", "yes"},
				{"方程组新型试题 五、残缺型", "true", "yes"},
				{"方程组新型试题 六、情景对话型", "true", "yes"},
				{"方程组新型试题 七、开放探究型", "true", "yes"},
				{"方程组新型试题 八、方案设计型", "true", "yes"},
				{"第九章 不等式与不等式组", "false", "no"},
				{"专题1 利用不等式求方程的整数解", "true", "yes"},
				{"专题2 利用方程（组）的解的情况求字母的取值范围", "true", "yes"},
				{"专题3 利用不等式（组）的解建立方程（组）", "true", "yes"},
				{"专题4 同时建立方程和不等式模型解决实际问题", "true", "yes"},
				{"第十章 数据的收集、整理与描述", "false", "no"},
				{"专题1 全面调查与抽样调查", "true", "yes"},
				{"专题2 绘制适当的统计图描述数据", "true", "yes"},
				{"专题3 统计图表的综合运用", "true", "yes"},
		};
		
		// Each row becomes one map holding only the title and shengziOr. Column 1 just decides
		// membership: row 0 ("false") goes into both lists, while row 1 ("true") goes only into
		// mylist.
		for (int i = 0; i < kebenMulu.length; i++) {//依次放入
			Map<String, String> map = new HashMap<String, String>();
			map.put("itemTitle", kebenMulu[i][0]);
			map.put("shengziOr", kebenMulu[i][2]);
			mylist.add(map);
			if (kebenMulu[i][1].equals("false")) {
				splitList.add(map);
			}
		}
	}
	
	/*
	 * 返回按钮点击监听。Return button Click monitor
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The action-bar up arrow reports this id. Returning true marks the selection as
			// handled so the superclass does not process it again.
			case android.R.id.home:
				Ceyan3Activity.this.finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * 实体按键被按下时的回调
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by finishing directly. Any other key falls through to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键关闭当前页面
			Ceyan3Activity.this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
