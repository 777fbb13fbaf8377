package com.garbeno.shuxuebubian202;

/**
 * The display page that Ceyan5Activity opens; it is Zhanshi2Activity under its own name.
 */
public class Zhanshi5Activity extends Zhanshi2Activity {
}
