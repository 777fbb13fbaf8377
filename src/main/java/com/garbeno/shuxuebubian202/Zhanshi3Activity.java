package com.garbeno.shuxuebubian202;

/**
 * The display page that Ceyan2Activity opens; it is Zhanshi2Activity under its own name.
 */
public class Zhanshi3Activity extends Zhanshi2Activity {
}
