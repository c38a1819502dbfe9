// Stand-in for AndroidAutoSize's CancelAdapt: the library is not served; this marker interface is all the code uses.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
