package com.rallavo.libbase.base;

import androidx.fragment.app.Fragment;

/** Base of the pages shown inside a screen. */
public class BaseFragmentNav extends Fragment {
}
