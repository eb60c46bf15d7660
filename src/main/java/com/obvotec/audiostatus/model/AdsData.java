package com.obvotec.audiostatus.model;

import java.util.List;

/**
 * The ad settings: type1 are the ad networks' ids, type2 the app's own full-screen ads and type3
 * the apps listed under More apps.
 */
public class AdsData {
    private List<Type1Item> type1;
    private List<Type2Item> type2;
    private List<Type3Item> type3;

    public List<Type1Item> getType1() {
        return type1;
    }

    public List<Type2Item> getType2() {
        return type2;
    }

    public List<Type3Item> getType3() {
        return type3;
    }
}
