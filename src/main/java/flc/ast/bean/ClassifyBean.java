/*
 * Holder of an IdPhotoBean list; the class never assigns idPhotos itself, so it stays null unless
 * set from outside.
 */
package flc.ast.bean;

import java.util.List;

public class ClassifyBean {
    private List<IdPhotoBean> idPhotos;

    public List<IdPhotoBean> getIdPhotos() {
        return idPhotos;
    }
}
