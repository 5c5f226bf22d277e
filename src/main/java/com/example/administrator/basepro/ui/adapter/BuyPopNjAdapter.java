/*
 * Narrows the constructor to KjbnjBean lists; the display comes from BuyPopAdapter, which shows
 * each item's name.
 */
package com.example.administrator.basepro.ui.adapter;

import com.example.administrator.basepro.model.bean.BuyKgbBean;

import java.util.List;

/** GridView cells naming the grade filters. */
public class BuyPopNjAdapter extends BuyPopAdapter {

    public BuyPopNjAdapter(List<BuyKgbBean.DataBean.KjbnjBean> list) {
        super(list);
    }
}
