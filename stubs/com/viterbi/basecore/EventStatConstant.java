package com.viterbi.basecore;

/** Stand-in: the tab names of the maker's statistics service. */
public interface EventStatConstant {
    String PAGE_TAB1 = "tab1";
    String PAGE_TAB3 = "tab3";
}
