/** Stand-in for the maker's media picker (com.stark.picselect): the tab of videos. */
package com.stark.picselect.fragment;

public class SelectVideoFragment extends SelectMediaFragment {
}
