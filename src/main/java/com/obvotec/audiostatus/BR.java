/*
 * Integer ids for bindable property names, which DataBinderMapperImpl maps back to strings.
 */
package com.obvotec.audiostatus;

public class BR {
  public static final int _all = 0;

  public static final int enable = 1;

  public static final int model = 3;

  public static final int type3item = 2;
}
