/*
 * Empty common parent of the app's view models; it holds no state of its own.
 */
package com.cyvero.common.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
