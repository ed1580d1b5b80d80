package flc.ast.fragment.video;

import com.blankj.utilcode.util.j_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class TmpFileCallback implements RxUtil.Callback<Boolean> {
    public final String path;

    public TmpFileCallback(String path) {
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(j_2.delete(path));
    }

    @Override
    public void accept(Boolean deleted) {
    }
}
