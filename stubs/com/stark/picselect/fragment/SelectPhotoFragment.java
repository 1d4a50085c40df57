/** Stand-in for the maker's media picker (com.stark.picselect): the tab of photos. */
package com.stark.picselect.fragment;

public class SelectPhotoFragment extends SelectMediaFragment {
}
