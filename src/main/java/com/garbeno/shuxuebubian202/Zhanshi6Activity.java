package com.garbeno.shuxuebubian202;

/**
 * The display page that Ceyan6Activity opens; it is Zhanshi2Activity under its own name.
 */
public class Zhanshi6Activity extends Zhanshi2Activity {
}
