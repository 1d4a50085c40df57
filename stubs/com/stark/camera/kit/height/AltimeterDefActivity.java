/** Stand-in for the maker's camera kit (com.stark.camera.kit): its height measure screen (not used by this app). */
package com.stark.camera.kit.height;

import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
}
