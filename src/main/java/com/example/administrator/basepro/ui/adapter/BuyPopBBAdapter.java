/*
 * Narrows the constructor to KjbbbBean lists; the display comes from BuyPopAdapter, which shows
 * each item's name.
 */
package com.example.administrator.basepro.ui.adapter;

import com.example.administrator.basepro.model.bean.BuyKgbBean;

import java.util.List;

/** GridView cells naming the edition filters. */
public class BuyPopBBAdapter extends BuyPopAdapter {

    public BuyPopBBAdapter(List<BuyKgbBean.DataBean.KjbbbBean> list) {
        super(list);
    }
}
