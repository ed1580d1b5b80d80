/*
 * Lists ID photo templates for one visa category, read from the bundled idPhoto.json asset. The
 * boolean "type" extra sets the title. It also picks which entry of the parsed list supplies the
 * templates: index 1 when true, index 0 when false. Tapping any item asks for the image and video
 * permission. Once it is granted, VisaListPermissionCallback opens the album picker.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VisaListAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityVisaListBinding;

import java.io.IOException;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VisaListActivity extends BaseAc<ActivityVisaListBinding> {

    /**
     * getData depends on this flag and on the adapter, both set in initView, so initView must run
     * before initData.
     */
    private boolean hasVisaType;
    private VisaListAdapter visaListAdapter;

    public static void start(Context context, boolean hasVisaType) {
        Intent intent = IntentUtil.getIntent(context, VisaListActivity.class);
        intent.putExtra("type", hasVisaType);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        hasVisaType = getIntent().getBooleanExtra("type", false);
        ((ActivityVisaListBinding) mDataBinding).tvTitle.setText(getString(hasVisaType ? R.string.visa_photo : R.string.us_visa_photo));
        ((ActivityVisaListBinding) mDataBinding).ivTitleBack.setOnClickListener(this);
        visaListAdapter = new VisaListAdapter();
        ((ActivityVisaListBinding) mDataBinding).rvVisaList.setLayoutManager(new LinearLayoutManager(mContext));
        ((ActivityVisaListBinding) mDataBinding).rvVisaList.setAdapter(visaListAdapter);
        visaListAdapter.setOnItemClickListener(this);
    }

    private void getData() {
        //-------------获取签证模板-------------------------
        try {
            // The whole asset is read as a string and parsed as a JSON list of ClassifyBean. If
            // the asset can't be opened or read, control goes to the catch and the list is
            // cleared.
            List<ClassifyBean> classifyBeans = GsonUtils.fromJson(IOUtil.readStream2Str(mContext.getAssets().open("idPhoto.json")), new TypeToken<List<ClassifyBean>>() {
            }.getType());
            // Example: with hasVisaType true, the templates shown come from the second
            // ClassifyBean in the file.
            int index = hasVisaType ? 1 : 0;
            // A null or empty parse result leaves the adapter as it was.
            if (!CollectionUtils.isEmpty(classifyBeans)) {
                visaListAdapter.setList(classifyBeans.get(index).getIdPhotos());
            }
        } catch (IOException e) {
            visaListAdapter.setList(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_visa_list;
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped position is not used, so every item leads to the same permission request and
        // album picker.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.photo_permission)).callback(new VisaListPermissionCallback(this)).request();
    }
}
