/** Stand-in for the maker's media picker (com.stark.picselect): the tab of all media. */
package com.stark.picselect.fragment;

public class SelectAllFragment extends SelectMediaFragment {
}
