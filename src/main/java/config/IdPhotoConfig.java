package config;

import flc.ast.bean.IdPhotosBean;

/**
 * The ID-photo spec chosen on the list screens, read by the screens that follow.
 */
public class IdPhotoConfig {
    public static IdPhotosBean photoBean;
}
