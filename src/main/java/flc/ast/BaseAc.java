/*
 * Shared activity base over the library BaseActivity with binding type DB, adding an empty
 * getStartEvent1 hook that subclasses may override.
 */
package flc.ast;

import android.view.View;

import stark.common.basic.base.BaseActivity;

public abstract class BaseAc<DB> extends BaseActivity<DB> {
    public void getStartEvent1(View container) {
    }
}
