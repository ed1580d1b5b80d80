/*
 * Deletes the file at path in the background with FileUtils.delete and emits whether that worked;
 * accept ignores the result, so a failed delete gives no signal.
 */
package flc.ast.fragment.video;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class TmpFileCallback implements RxUtil.Callback<Boolean> {
    public final String path;

    public TmpFileCallback(String path) {
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(FileUtils.delete(path));
    }

    @Override
    public void accept(Boolean deleted) {
    }
}
