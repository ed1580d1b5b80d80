// Stand-in for the stark base activity.
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

import stark.common.basic.utils.StkPermissionHelper;

public abstract class BaseActivity<DB> extends Activity implements View.OnClickListener, OnItemClickListener {
    public Context mContext;
    public DB mDataBinding;
    private ProgressDialog mDialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    static <DB> DB bind(Object screen, View root) {
        try {
            Class<?> c = (Class<?>) ((ParameterizedType) screen.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return (DB) c.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.init(getApplication());
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(onCreate());
        mDataBinding = bind(this, findViewById(android.R.id.content));
        initView();
        initData();
    }

    @Override
    public void onClick(View v) { onClickCallback(v); }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void showDialog(String msg) {
        if (mDialog == null) mDialog = new ProgressDialog(this);
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog(long delay) { new Handler(Looper.getMainLooper()).postDelayed(mDialog::dismiss, delay); }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        StkPermissionHelper.onResult(grantResults);
    }
}
