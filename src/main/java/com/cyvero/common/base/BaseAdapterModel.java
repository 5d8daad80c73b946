package com.cyvero.common.base;

/**
 * The click handlers a list row's data binding calls.
 */
public class BaseAdapterModel {
}
