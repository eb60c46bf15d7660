/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.obvotec.audiostatus;

public class DataBindingInfo {
}
