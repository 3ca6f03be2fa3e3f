/*
 * Shows the result of one photo scan in a dialog fragment. A timed three-step progress screen runs
 * first. For premium users, the analysis bitmap and scan request go to VisionChatClient, and the
 * text reply comes back through onResult. onResult branches on the scan type and parses the reply
 * with PhotoAnalysisParser. It then turns the parsed object into label/value InfoItem rows and
 * binds them to RecyclerViews through InfoAdapter, MathStepAdapter or NutritionAdapter, or writes
 * plain text views. Replies that fail to parse, and for most types replies that name no usable
 * subject, open an error dialog whose OK button closes the fragment; dismissing the fragment
 * disconnects the client.
 */
package com.dalrezo.chat.image.libai.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.chat.image.libai.R;
import com.rallavo.libbase.base.BaseDialogFragment;

import adapter.InfoAdapter;
import adapter.MathStepAdapter;
import adapter.NutritionAdapter;
import app.analysis.PhotoAnalysisParser;
import appconfig.AppPrefs;
import bird.BirdCharacteristics;
import bird.BirdClassification;
import bird.BirdInfo;
import common.CalorieFood;
import app.exam.ExamItem;
import common.InfoItem;
import decor.DecorAdvice;
import fashion.FashionAdvice;
import fashion.FashionResult;
import fashion.FashionStyleInfo;
import fish.AquariumInfo;
import fish.FishClassification;
import fish.FishInfo;
import math.MathResult;
import mushroom.MushroomClassification;
import mushroom.MushroomInfo;
import mushroom.MushroomNutrition;
import plant.PlantAnalysis;
import plant.PlantCare;
import plant.PlantCondition;
import plant.PlantInfo;
import plant.PlantTreatment;
import rock.RockChemical;
import rock.RockInfo;
import rock.RockPhysicalProperties;
import skincare.SkinAnalysis;
import skincare.SkinCareResult;
import skincare.SkinCareRoutine;
import skincare.SkinIssue;
import app.vision.VisionChatClient;

import java.util.ArrayList;

import static app.analysis.PhotoAnalysisParser.AnalysisType.BIRD_IDENTIFY;
import static app.analysis.PhotoAnalysisParser.AnalysisType.CALORIE;
import static app.analysis.PhotoAnalysisParser.AnalysisType.COUNT_OBJECT;
import static app.analysis.PhotoAnalysisParser.AnalysisType.DECOR_ADVICE;
import static app.analysis.PhotoAnalysisParser.AnalysisType.FASHION_ADVISOR;
import static app.analysis.PhotoAnalysisParser.AnalysisType.FISH_IDENTIFY;
import static app.analysis.PhotoAnalysisParser.AnalysisType.MATH_SCAN;
import static app.analysis.PhotoAnalysisParser.AnalysisType.MUSHROOM_IDENTIFY;
import static app.analysis.PhotoAnalysisParser.AnalysisType.PLANT_IDENTIFY;
import static app.analysis.PhotoAnalysisParser.AnalysisType.ROCK_IDENTIFY;
import static app.analysis.PhotoAnalysisParser.AnalysisType.SKIN_CARE;

/**
 * Dialog fragment that is both the VisionChatClient response listener and the click handler for
 * its back and disclaimer views, so callbacks arrive directly in onResult, onError and onClick.
 * All view references are public fields filled by the init methods in onCreateView. The result
 * code reads them without null checks, so those init calls have to run before any reply is
 * handled.
 */
public class FragmentResultScanAi extends BaseDialogFragment implements VisionChatClient.ChatResponseListener, View.OnClickListener {

    /**
     * previewBitmap is what the user sees on the scan, progress and result images; analysisBitmap
     * is the one sent to the analyzer. A null analysisBitmap makes showScanImages skip both the
     * images and the request.
     */
    public Bitmap previewBitmap, analysisBitmap;
    public ImageView imgBack;
    /**
     * Its getScanType value selects the branch in onResult and the message in showErrorDialog, and
     * the whole object is passed to VisionChatClient.startRequest.
     */
    public ExamItem scanRequest;
    /**
     * Created only in startAnalysis, so it stays null when analysis was never started; onDismiss
     * checks for that before disconnecting.
     */
    public VisionChatClient analyzer;

    /**
     * Both images receive previewBitmap in showScanImages.
     */
    public ImageView resultImage, progressImage;
    /**
     * Loading overlay; each result handler hides it once its section is handled, and onError hides
     * it too.
     */
    public RelativeLayout loadingLayout;
    // plan result

    public TextView planNameText;

    /**
     * Two nutrition lists bound to the same food list by setNutritionAdapters, differing only in
     * the boolean flag passed to NutritionAdapter.
     */
    public RecyclerView nutritionList, nutritionProteinList;
    public RelativeLayout calorieResultLayout, planResultLayout;
    public TextView calorieNameText;

    /**
     * Rebuilt on every showMathResult call from the parsed step list.
     */
    public MathStepAdapter mathStepAdapter;
    /**
     * These lists, together with planResultLayout and planNameText, make up the section shown for
     * PLANT_IDENTIFY.
     */
    public RecyclerView keyFactsList, conditionAnalysisList, careGuideList, conditionTreatmentList;
    // rock result
    public RelativeLayout rockResultLayout;
    public TextView stoneNameText;
    /**
     * Rock section lists, filled from RockInfo through getRockItems, getRockPropertiesItems,
     * getChemicalItems and getHealingItems.
     */
    public RecyclerView stoneDescriptionList, physicalPropertiesList, chemicalPropertiesList, healingList;
    // bird result
    public RelativeLayout birdResultLayout;
    /**
     * Bird section text views; birdBehaviorText gets a two-line feeding and social summary built
     * in onResult.
     */
    public TextView birdNameText, birdDescriptionText, birdBehaviorText, birdCharacteristicsText, birdDistributionText, birdScientificText;
    /**
     * Characteristics and taxonomy rows for the bird section are bound to these lists by
     * setBirdCharacteristicsAdapter and setBirdTaxonomyAdapter.
     */
    public RecyclerView birdDescriptionList, birdBehaviorList, birdCharacteristicsList, birdDistributionList, birdTaxonomyList;
    // fish result
    public RelativeLayout fishResultLayout;
    public TextView fishNameText, fishDistributionText;
    /**
     * The characteristics list holds the aquarium rows from getAquariumItems, and the taxonomy
     * list holds the five-rank rows from getFishTaxonomyItems.
     */
    public RecyclerView fishDescriptionList, fishDistributionList, fishCharacteristicsList, fishTaxonomyList;
    // mushroom result
    public RelativeLayout mushroomResultLayout;
    public TextView mushroomNameText;
    /**
     * Mushroom section lists for the description rows, nutrient rows and seven-rank taxonomy rows.
     */
    public RecyclerView mushroomDescriptionList, mushroomNutritionList, mushroomTaxonomyList;
    // count object
    public RelativeLayout countResultLayout;
    /**
     * Written twice in onResult: first with the bare parsed count, then inside a posted task with
     * userInput and a label in front.
     */
    public TextView countText;
    // math result
    public RelativeLayout mathResultLayout;
    /**
     * Each gets a localized label followed directly by the parsed result or question type.
     */
    public TextView mathResultText, mathTypeText;
    public RecyclerView mathStepList;

    // progress wait
    public RelativeLayout progressWaitLayout;
    /**
     * Shows previewBitmap while the timed steps run.
     */
    public ImageView scanImage;

    /**
     * Step labels recolored by the two timed callbacks; the color marks which step is current.
     */
    public TextView step1Text, step2Text, step3Text;
    // fashion result
    public RecyclerView fashionAdviceList, fashionAnalysisList;

    /**
     * Text typed by the user, sent with COUNT_OBJECT requests and shown in front of the count. It
     * stays empty unless setUserInput runs before the view is created.
     */
    public String userInput = "";
    public RelativeLayout fashionResultLayout, skincareResultLayout;
    public RecyclerView skincareAnalysisList, skincareAdviceList, skincareTipsList;
    /**
     * Decor section text views. The first six each show an analysis summary and its details on two
     * lines; the other five show one recommendation string each.
     */
    public TextView decorStyleText;
    public TextView decorColorPaletteText, decorExistingText,
            decorFurnitureText, decorLightingText, decorColorSchemeText,
            decorLightingRecText, decorImprovementsText, decorColorSuggestionsText,
            furnitureArrangementText, decorStyleTipsText;
    public RelativeLayout decorResultLayout;

    /**
     * Cached inflated view, kept across onCreateView calls so the layout is inflated at most once
     * per fragment instance.
     */
    public View rootView;

    /**
     * Stores the two bitmaps and the request that onCreateView and startAnalysis use.
     */
    public FragmentResultScanAi(Bitmap previewBitmap,Bitmap analysisBitmap, ExamItem request) {
        this.analysisBitmap = analysisBitmap;
        this.previewBitmap = previewBitmap;
        scanRequest = request;
    }

    /**
     * Leaves both bitmaps and scanRequest null; with a null analysisBitmap, showScanImages neither
     * sets images nor starts analysis.
     */
    public FragmentResultScanAi() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when no view is cached, so a later onCreateView reuses the existing
        // hierarchy. The init calls below still run each time and look up the same views again.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_result_ai_scan, container, false);

        // initBaseViews has to come first: it fills loadingLayout, progressImage and resultImage,
        // which showScanImages uses. Through initProgressViews it also starts the two-second step
        // timer.
        initBaseViews();
        initPlanViews();
        initCalorieViews();
        // For premium users this starts the request before the rock, bird, fish, mushroom, math,
        // decor, count, fashion and skin care views are looked up. onResult reads those fields, so
        // a reply handled before this method returns would find them still null.
        showScanImages();
        initRockViews();
        initBirdViews();
        initFishViews();
        initMushroomViews();
        initMathViews();
        initDecorViews();
        initCountViews();
        initFashionViews();
        initSkincareViews();
        return rootView;
    }

    private void initBaseViews() {
        // The disclaimer text and the back image both route to onClick, which tells them apart by
        // view id.
        rootView.findViewById(R.id.tv_disclaimer).setOnClickListener(this);
        imgBack = rootView.findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        loadingLayout = rootView.findViewById(R.id.rl_loading);
        progressImage = rootView.findViewById(R.id.img_progress);
        resultImage = rootView.findViewById(R.id.img_result);
        planNameText = rootView.findViewById(R.id.tv_name_plan_result);
        // Progress views are set up from here, so the step timer begins as soon as the base views
        // exist.
        initProgressViews();
    }

    public final void initCountViews() {
        countResultLayout = rootView.findViewById(R.id.rl_result_count_object);
        // Hidden until a COUNT_OBJECT reply arrives; the posted task in onResult makes it visible.
        countResultLayout.setVisibility(View.GONE);
        countText = rootView.findViewById(R.id.tv_count_object);
    }

    public final void initProgressViews() {
        progressWaitLayout = rootView.findViewById(R.id.rl_progress_wait);
        scanImage = rootView.findViewById(R.id.img_scan);
        // previewBitmap is null when the no-argument constructor was used; setImageBitmap with
        // null leaves the image empty.
        scanImage.setImageBitmap(previewBitmap);
        step1Text = rootView.findViewById(R.id.tv_step_1);
        step2Text = rootView.findViewById(R.id.tv_step_2);
        step3Text = rootView.findViewById(R.id.tv_step_3);
        // First of two chained two-second delays on the main looper. After 2000 ms
        // advanceToPremiumStep runs and schedules finishScanAndCheckPremium another 2000 ms later,
        // so the last step completes about four seconds after the view is set up.
        new Handler(Looper.getMainLooper()).postDelayed(this::advanceToPremiumStep, 2000);

    }

    public final void advanceToPremiumStep() {
        // isAdded is checked first because requireActivity throws when the fragment has no
        // activity. The destroyed and finishing checks keep the timer from touching the views of a
        // closing screen.
        if (!isAdded() || requireActivity().isDestroyed() || requireActivity().isFinishing()) return; // <-- guard

        // Steps one and two take the scan color and step three turns black, marking it as the
        // current step.
        step1Text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.scan_color));
        step2Text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.scan_color));
        step3Text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));

        // Posted only after the check above passed, so a fragment removed during the first delay
        // never reaches the premium check.
        new Handler(Looper.getMainLooper()).postDelayed(this::finishScanAndCheckPremium, 2000);
    }

    public final void finishScanAndCheckPremium() {
        // Same check as in advanceToPremiumStep, covering a fragment removed during the second
        // delay.
        if (!isAdded() || requireActivity().isDestroyed() || requireActivity().isFinishing())
            return;

        // All three steps now carry the scan color, marking the sequence as finished.
        step1Text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.scan_color));
        step3Text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.scan_color));
        step2Text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.scan_color));
        // Users who are not premium are sent to another activity, and for them showScanImages did
        // not start the request. Premium users stay on this screen while the request started at
        // creation runs.
        if (!AppPrefs.isPremium()) {
            Intent intent = new Intent();
            // The target activity is named by a class-name string inside this app's own package,
            // so it is resolved only at run time when startActivity is called.
            intent.setClassName(requireActivity().getPackageName(), "com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.PremiumActivity");
            startActivity(intent);
        }
    }

    public final void initSkincareViews() {
        skincareResultLayout = rootView.findViewById(R.id.rl_result_skincare);
        // Hidden until a SKIN_CARE reply is handled.
        skincareResultLayout.setVisibility(View.GONE);
        skincareAnalysisList = rootView.findViewById(R.id.lv_analysis_skincare);
        skincareAdviceList = rootView.findViewById(R.id.lv_advice_skincare);
        skincareTipsList = rootView.findViewById(R.id.lv_tips_skincare);
    }

    public final void initFashionViews() {
        fashionResultLayout = rootView.findViewById(R.id.rl_result_fashion);
        // Hidden until a FASHION_ADVISOR reply is handled.
        fashionResultLayout.setVisibility(View.GONE);
        fashionAdviceList = rootView.findViewById(R.id.lv_advice_fashion);
        fashionAnalysisList = rootView.findViewById(R.id.lv_analysis_fashion);
    }

    public final void initDecorViews() {
        decorResultLayout = rootView.findViewById(R.id.rl_result_decor);
        // Hidden until a DECOR_ADVICE reply arrives; the eleven text views below are filled only
        // by that branch of onResult.
        decorResultLayout.setVisibility(View.GONE);
        decorStyleText = rootView.findViewById(R.id.tv_overall_style);
        decorColorPaletteText = rootView.findViewById(R.id.tv_color_palette);
        decorExistingText = rootView.findViewById(R.id.tv_existing_decor);
        decorFurnitureText = rootView.findViewById(R.id.tv_furniture);
        decorLightingText = rootView.findViewById(R.id.tv_lighting);
        decorColorSchemeText = rootView.findViewById(R.id.tv_color_scheme);
        decorLightingRecText = rootView.findViewById(R.id.tv_lighting_recommendations);
        decorImprovementsText = rootView.findViewById(R.id.tv_improvements_recommendations);
        decorColorSuggestionsText = rootView.findViewById(R.id.tv_color_suggestions);
        furnitureArrangementText = rootView.findViewById(R.id.tv_furniture_arrangement);
        decorStyleTipsText = rootView.findViewById(R.id.tv_style_tips);

    }

    public final void initMathViews() {
        mathResultLayout = rootView.findViewById(R.id.rl_result_math);
        // Hidden until a MATH_SCAN reply is handled.
        mathResultLayout.setVisibility(View.GONE);
        mathResultText = rootView.findViewById(R.id.tv_result_math);
        mathTypeText = rootView.findViewById(R.id.tv_type_math);
        mathStepList = rootView.findViewById(R.id.lv_step_math);
    }

    public final void showScanImages() {
        // Without an analysisBitmap nothing happens here: the images stay unset and no request is
        // made.
        if (analysisBitmap != null) {
            // Both images show previewBitmap, not analysisBitmap, so the picture sent for analysis
            // can differ from the one displayed.
            progressImage.setImageBitmap(previewBitmap);
            resultImage.setImageBitmap(previewBitmap);
            // Analysis starts at view creation only for premium users; non-premium users get the
            // premium screen from finishScanAndCheckPremium instead.
            if (AppPrefs.isPremium()) startAnalysis();
        }
    }

    public final void startAnalysis() {
        // A new client is created on each call, with this fragment as its listener. A second call
        // replaces the field, and onDismiss disconnects only the latest client.
        analyzer = new VisionChatClient(this);
        // Only counting requests carry the user's text, so setUserInput has to run before this for
        // the text to be included.
        if (scanRequest.getScanType() == COUNT_OBJECT) analyzer.setCount(userInput);
        // getContext returns null when the fragment is not attached; during onCreateView it is
        // attached.
        analyzer.startRequest(getContext(), analysisBitmap, scanRequest);
    }

    public final void initPlanViews() {
        planResultLayout = rootView.findViewById(R.id.rl_plan_ai_result);
        keyFactsList = rootView.findViewById(R.id.lv_key_facts);
        conditionAnalysisList = rootView.findViewById(R.id.lv_condition_analysis);
        careGuideList = rootView.findViewById(R.id.lv_care_guide);
        conditionTreatmentList = rootView.findViewById(R.id.lv_condition_treatment);
        // The plant section starts hidden; onResult shows it for PLANT_IDENTIFY.
        planResultLayout.setVisibility(View.GONE);
    }

    public final void initCalorieViews() {
        // Calorie section: the two nutrition lists here plus the total text views that
        // setNutritionAdapters looks up by id.
        calorieResultLayout = rootView.findViewById(R.id.rl_calorie_result);
        calorieNameText = rootView.findViewById(R.id.tv_name_calorie_result);
        nutritionList = rootView.findViewById(R.id.lv_nutrition);
        nutritionProteinList = rootView.findViewById(R.id.lv_nutrition_protein);
    }

    public final void initRockViews() {
        // Rock section views; the rock branch of onResult sets the layout visible.
        rockResultLayout = rootView.findViewById(R.id.rl_rock_result);
        stoneNameText = rootView.findViewById(R.id.tv_name_stone);
        stoneDescriptionList = rootView.findViewById(R.id.lv_description_stone);
        physicalPropertiesList = rootView.findViewById(R.id.lv_physical_properties);
        chemicalPropertiesList = rootView.findViewById(R.id.lv_chemical_properties);
        healingList = rootView.findViewById(R.id.lv_healing_properties);
    }

    public final void initBirdViews() {
        birdResultLayout = rootView.findViewById(R.id.rl_bird_result);
        // Hidden until a BIRD_IDENTIFY reply is handled.
        birdResultLayout.setVisibility(View.GONE);
        birdNameText = rootView.findViewById(R.id.tv_name_bird);
        birdDescriptionText = rootView.findViewById(R.id.tv_description_bird);
        birdDescriptionList = rootView.findViewById(R.id.lv_description_bird);
        birdBehaviorText = rootView.findViewById(R.id.tv_behavior_bird);
        birdCharacteristicsText = rootView.findViewById(R.id.tv_characteristics_bird);
        birdDistributionText = rootView.findViewById(R.id.tv_distribution_area);
        birdScientificText = rootView.findViewById(R.id.tv_scientific_classification);
        birdBehaviorList = rootView.findViewById(R.id.lv_behavior_bird);
        birdCharacteristicsList = rootView.findViewById(R.id.lv_characteristics_bird);
        birdDistributionList = rootView.findViewById(R.id.lv_distribution_area);
        birdTaxonomyList = rootView.findViewById(R.id.lv_scientific_classification);
    }

    public final void initFishViews() {
        fishResultLayout = rootView.findViewById(R.id.rl_fish_result);
        // Hidden until a FISH_IDENTIFY reply is handled.
        fishResultLayout.setVisibility(View.GONE);
        fishNameText = rootView.findViewById(R.id.tv_name_fish);
        fishDistributionText = rootView.findViewById(R.id.tv_distribution_area_fish);
        fishDescriptionList = rootView.findViewById(R.id.lv_description_fish);
        fishDistributionList = rootView.findViewById(R.id.lv_distribution_area_fish);
        fishCharacteristicsList = rootView.findViewById(R.id.lv_characteristics_fish);
        fishTaxonomyList = rootView.findViewById(R.id.lv_scientific_classification_fish);
    }

    public final void initMushroomViews() {
        mushroomResultLayout = rootView.findViewById(R.id.rl_mushroom_result);
        // Hidden until a MUSHROOM_IDENTIFY reply is handled.
        mushroomResultLayout.setVisibility(View.GONE);
        mushroomNameText = rootView.findViewById(R.id.tv_name_mushroom);
        mushroomDescriptionList = rootView.findViewById(R.id.lv_description_mushroom);
        mushroomNutritionList = rootView.findViewById(R.id.lv_nutrition_content_mushroom);
        mushroomTaxonomyList = rootView.findViewById(R.id.lv_scientific_classification_mushroom);
    }

    @Override
    public void onResult(String result) {
        // The progress screen is hidden for every scan type before parsing, including the last
        // branch, which only shows a toast.
        progressWaitLayout.setVisibility(View.GONE);

        // Each branch parses the reply and shows its section. It then posts the view work to that
        // section's layout, so the work runs on the UI thread after the current message.
        if (scanRequest.getScanType() == PLANT_IDENTIFY) {
            planResultLayout.setVisibility(View.VISIBLE);
            // A null analysis is possible; the posted task treats it as a failed scan.
            PlantAnalysis analysis = PhotoAnalysisParser.parsePlantResult(result);
            planResultLayout.post(new Runnable() {
                @Override
                public void run() {
                    // The lists start empty so the four adapters below are set in every case, even
                    // when parsing failed.
                    ArrayList<InfoItem> keyFactsItems = new ArrayList<>();
                    ArrayList<InfoItem> conditionAnalysisItems = new ArrayList<>();
                    ArrayList<InfoItem> careGuideItems = new ArrayList<>();
                    ArrayList<InfoItem> conditionTreatmentItems = new ArrayList<>();
                    if (analysis != null) {
                        // Concatenating with an empty string turns a null common name into the
                        // text null instead of throwing at this call.
                        planNameText.setText("" + analysis.getPlantInfo().getCommonName());
                        keyFactsItems = getPlantInfoItems(analysis.getPlantInfo());
                        conditionAnalysisItems = getPlantConditionItems(analysis.getCondition());
                        careGuideItems = getPlantCareItems(analysis.getCare());
                        conditionTreatmentItems = getTreatmentItems(analysis.getTreatment());
                        // An empty common name, or one that is exactly Unknown, counts as not
                        // identified. The rows are still built and bound, and the error dialog
                        // opens over them.
                        if (analysis.getPlantInfo().getCommonName().equals("") || analysis.getPlantInfo().getCommonName().equals("Unknown")) {
                            showErrorDialog();
                        }
                    } else showErrorDialog();
                    // Loading is hidden after the checks but before the adapters are set, on both
                    // the success and the failure path.
                    loadingLayout.setVisibility(View.GONE);
                    setConditionTreatmentAdapter(conditionTreatmentItems);
                    setKeyFactsAdapter(keyFactsItems);
                    setCareGuideAdapter(careGuideItems);
                    setConditionAnalysisAdapter(conditionAnalysisItems);
                }
            });

        } else if (scanRequest.getScanType() == CALORIE) {
            // Shown before validation, so it is already visible when the error dialog opens for an
            // empty reply.
            calorieResultLayout.setVisibility(View.VISIBLE);

            ArrayList<CalorieFood> foods = PhotoAnalysisParser.parseCalorieResult(result);
            // A null or empty food list is handled at once, without posting: the error dialog
            // opens, loading is hidden, and no adapters are set.
            if (foods == null || foods.isEmpty()) {
                showErrorDialog();
                loadingLayout.setVisibility(View.GONE);
                return;
            }
            calorieResultLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadingLayout.setVisibility(View.GONE);
                    // Builds both nutrition lists and the four totals; see setNutritionAdapters.
                    setNutritionAdapters(foods);
                }
            });

        } else if (scanRequest.getScanType() == ROCK_IDENTIFY) {
            rockResultLayout.setVisibility(View.VISIBLE);
            RockInfo rock = PhotoAnalysisParser.parseRockResult(result);
            rockResultLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Here loading hides before any rows are built, unlike the plant branch.
                    loadingLayout.setVisibility(View.GONE);
                    ArrayList<InfoItem> stoneDescriptionItems = new ArrayList<>();
                    ArrayList<InfoItem> physicalPropertiesItems = new ArrayList<>();
                    ArrayList<InfoItem> chemicalPropertiesItems = new ArrayList<>();
                    ArrayList<InfoItem> healingPropertieItems = new ArrayList<>();
                    // Adapters are bound only for a parsed rock; a null parse leaves the lists
                    // unchanged and opens the error dialog.
                    if (rock != null) {
                        stoneNameText.setText(rock.getName());
                        physicalPropertiesItems = getRockPropertiesItems(rock.getPhysicalProperties());
                        stoneDescriptionItems = getRockItems(rock);
                        chemicalPropertiesItems = getChemicalItems(rock.getChemical());
                        healingPropertieItems = getHealingItems(rock.getHealingProperties());
                        setStoneDescriptionAdapter(stoneDescriptionItems);
                        setPhysicalPropertiesAdapter(physicalPropertiesItems);
                        setChemicalPropertiesAdapter(chemicalPropertiesItems);
                        setHealingAdapter(healingPropertieItems);
                        // Any of three signs marks a failed identification: an empty hardness, a
                        // name containing Unknown, or a name that is exactly Not Identifiable.
                        // Each opens the error dialog over the filled lists.
                        if (rock.getPhysicalProperties().getHardness().equals("") || rock.getName().contains("Unknown") || rock.getName().contentEquals("Not Identifiable"))
                            showErrorDialog();
                    } else showErrorDialog();
                }
            });

        } else if (scanRequest.getScanType() == BIRD_IDENTIFY) {
            birdResultLayout.setVisibility(View.VISIBLE);
            BirdInfo bird = PhotoAnalysisParser.parseBirdInfo(result);
            birdResultLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadingLayout.setVisibility(View.GONE);
                    ArrayList<InfoItem> characteristicsItems = new ArrayList<>();
                    ArrayList<InfoItem> taxonomyItems = new ArrayList<>();
                    if (bird != null) {
                        birdNameText.setText(bird.getName());
                        birdDescriptionText.setText(bird.getDescription());
                        // Behavior becomes two lines, each made of a localized label, a
                        // space-colon-space separator and the value. With feeding habits Seeds and
                        // social behavior Flocks, it reads label one : Seeds, a line break, then
                        // label two : Flocks.
                        birdBehaviorText.setText(getResources().getString(R.string.feeding_habits) + " : " + bird.getBehavior().getFeedingHabits() + "\n" + getResources().getString(R.string.social_behavior) + " : " + bird.getBehavior().getSocialBehavior());
                       characteristicsItems= getBirdItems(bird.getCharacteristics());
                        setBirdCharacteristicsAdapter(characteristicsItems);
                        // The distribution area goes into a plain text view rather than a list.
                        birdDistributionText.setText(bird.getDistributionArea());
                        taxonomyItems = getBirdTaxonomyItems(bird.getClassification());
                        setBirdTaxonomyAdapter(taxonomyItems);
                        // Names containing Unknown or Example are treated as failed
                        // identifications, and the filled section stays behind the dialog.
                        if (bird.getName().contains("Unknown") || bird.getName().contains("Example"))
                            showErrorDialog();
                    } else showErrorDialog();
                }
            });

        } else if (scanRequest.getScanType() == FISH_IDENTIFY) {
            FishInfo fishInfo = PhotoAnalysisParser.parseFishResult(result);
            fishResultLayout.setVisibility(View.VISIBLE);
            fishResultLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadingLayout.setVisibility(View.GONE);
                    ArrayList<InfoItem> descriptionItems = new ArrayList<>();
                    ArrayList<InfoItem> taxonomyItems = new ArrayList<>();
                    ArrayList<InfoItem> characteristics = new ArrayList<>();
                    if (fishInfo != null) {
                        fishNameText.setText(fishInfo.getName());
                        // Description, habitat and eating-habit rows for the description list.
                        descriptionItems = getFishItems(fishInfo);
                        setFishDescriptionAdapter(descriptionItems);
                        fishDistributionText.setText(fishInfo.getDistributionArea());
                        // Aquarium data from the fish info fills the characteristics list.
                        characteristics = getAquariumItems(fishInfo.getAquariumInfo());
                        setFishCharacteristicsAdapter(characteristics);
                        taxonomyItems = getFishTaxonomyItems(fishInfo.getClassification());
                        setFishTaxonomyAdapter(taxonomyItems);

                        // An empty name, or one containing Unknown or Example, opens the error
                        // dialog over the filled section.
                        if (fishInfo.getName().equals("") || fishInfo.getName().contains("Unknown") || fishInfo.getName().contains("Example"))
                            showErrorDialog();
                    } else showErrorDialog();
                }
            });

        } else if (scanRequest.getScanType() == MUSHROOM_IDENTIFY) {
            mushroomResultLayout.setVisibility(View.VISIBLE);
            MushroomInfo mushroom = PhotoAnalysisParser.parseMushroomResult(result);
            mushroomResultLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadingLayout.setVisibility(View.GONE);
                    ArrayList<InfoItem> descriptionItems = new ArrayList<>();
                    ArrayList<InfoItem> nutritionItems = new ArrayList<>();
                    ArrayList<InfoItem> taxonomyItems = new ArrayList<>();
                    // For mushrooms only a null parse is treated as a failure; the name is not
                    // checked.
                    if (mushroom == null) showErrorDialog();
                    if (mushroom != null) {
                        mushroomNameText.setText(mushroom.getName() + " ");
                        descriptionItems = getMushroomItems(mushroom);
                        setMushroomDescriptionAdapter(descriptionItems);
                        nutritionItems = getNutrientItems(mushroom.getNutrition());
                        setMushroomNutritionAdapter(nutritionItems);
                        taxonomyItems = getMushroomTaxonomyItems(mushroom.getClassification());
                        setMushroomTaxonomyAdapter(taxonomyItems);
                    }
                }
            });

        } else if (scanRequest.getScanType() == MATH_SCAN) {
            mathResultLayout.setVisibility(View.VISIBLE);
            MathResult mathResult = PhotoAnalysisParser.parseMathResult(result);
            // The work is handed to showMathResult, which hides loading and does its own
            // validation.
            mathResultLayout.post(() -> showMathResult(mathResult));
        } else if (scanRequest.getScanType() == DECOR_ADVICE) {
            decorResultLayout.setVisibility(View.VISIBLE);
            // Among the parser calls here, only the decor parser is given a Context.
            DecorAdvice decorAdvice = PhotoAnalysisParser.parseDecorResult(getContext(), result);
            decorResultLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadingLayout.setVisibility(View.GONE);
                    if (decorAdvice != null) {
                        // Each analysis area is written as its summary, a line break, then its
                        // details; the next five lines follow the same pattern.
                        decorStyleText.setText(decorAdvice.getAnalysis().getOverallStyle().getSummary() + "\n" + decorAdvice.getAnalysis().getOverallStyle().getDetails());
                        decorColorPaletteText.setText(decorAdvice.getAnalysis().getColorPalette().getSummary() + "\n" + decorAdvice.getAnalysis().getColorPalette().getDetails());
                        decorExistingText.setText(decorAdvice.getAnalysis().getExistingDecor().getSummary() + "\n" + decorAdvice.getAnalysis().getExistingDecor().getDetails());
                        decorFurnitureText.setText(decorAdvice.getAnalysis().getFurniture().getSummary() + "\n" + decorAdvice.getAnalysis().getFurniture().getDetails());
                        decorLightingText.setText(decorAdvice.getAnalysis().getLighting().getSummary() + "\n" + decorAdvice.getAnalysis().getLighting().getDetails());
                        decorColorSchemeText.setText(decorAdvice.getAnalysis().getColorScheme().getSummary() + "\n" + decorAdvice.getAnalysis().getColorScheme().getDetails());
                        // Recommendations are single strings and go into the remaining five text
                        // views unchanged.
                        decorLightingRecText.setText(decorAdvice.getRecommendations().getLighting());
                        decorImprovementsText.setText(decorAdvice.getRecommendations().getImprovements());
                        decorColorSuggestionsText.setText(decorAdvice.getRecommendations().getColorSuggestions());
                        furnitureArrangementText.setText(decorAdvice.getRecommendations().getFurnitureArrangement());
                        decorStyleTipsText.setText(decorAdvice.getRecommendations().getStyleTips());
                    } else showErrorDialog();
                }
            });
        } else if (scanRequest.getScanType() == COUNT_OBJECT) {
            // The count is parsed and written once immediately; the posted task then replaces that
            // text with the full sentence.
            String countObj = PhotoAnalysisParser.parseCountObject(result);
            countText.setText("" + countObj);
            countText.post(new Runnable() {
                @Override
                public void run() {
                    loadingLayout.setVisibility(View.GONE);
                    countResultLayout.setVisibility(View.VISIBLE);
                    // The final text is userInput, a space, the localized count label, then the
                    // count. With userInput cups and count 3, it becomes cups, a space, the label
                    // and 3; with no user input it starts with a lone space.
                    countText.setText(userInput + " " + getResources().getString(R.string.number_count) + countObj);
                }
            });
        } else if (scanRequest.getScanType() == FASHION_ADVISOR) {
            FashionResult fashion = PhotoAnalysisParser.parseFashionResult(result);
            fashionResultLayout.setVisibility(View.VISIBLE);
            fashionResultLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadingLayout.setVisibility(View.GONE);
                    if (fashion != null) {
                        // An empty style string means nothing was recognized, so the dialog opens
                        // instead of the two adapters being set.
                        if (fashion.getStyleInfo().getStyle().equals("")) showErrorDialog();
                        else {
                            setFashionAnalysisAdapter(getFashionStyleItems(fashion.getStyleInfo()));
                            setFashionAdviceAdapter(getOutfitItems(fashion.getAdvice()));
                        }
                    } else showErrorDialog();
                }
            });
        } else if (scanRequest.getScanType() == SKIN_CARE) {
            SkinCareResult skincare = PhotoAnalysisParser.parseSkinCareResult(result);
            skincareResultLayout.setVisibility(View.VISIBLE);
            // The work is delegated to showSkincareResult, which hides loading and validates the
            // reply.
            skincareResultLayout.post((Runnable) () -> showSkincareResult(skincare));
        } else
            Toast.makeText(getContext(), getString(R.string.fail_detect_ob), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(String error) {
        // Error callbacks are moved to the UI thread explicitly. The handler only hides the
        // loading and progress overlays and shows no message.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingLayout.setVisibility(View.GONE);
                progressWaitLayout.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Builds five label/value rows. Key features are joined with a comma and a space, so [spiky
     * leaves, yellow flowers] becomes spiky leaves, yellow flowers; a null feature list gives an
     * empty value.
     */
    public final ArrayList<InfoItem> getPlantInfoItems(PlantInfo plantInfo) {
        StringBuilder ps = new StringBuilder();
        if (plantInfo.getKeyFeatures() != null) {
            for (int i = 0; i < plantInfo.getKeyFeatures().size(); i++) {
                // The separator is skipped while the builder is still empty, so after a leading
                // empty feature the next one follows with no comma.
                if (ps.length() == 0) ps.append(plantInfo.getKeyFeatures().get(i));
                else ps.append(", ").append(plantInfo.getKeyFeatures().get(i));
            }
        }
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.common_name), plantInfo.getCommonName()));
        items.add(new InfoItem(getResources().getString(R.string.scientific_name), plantInfo.getScientificName()));
        items.add(new InfoItem(getResources().getString(R.string.plant_family), plantInfo.getPlantFamily()));
        items.add(new InfoItem(getResources().getString(R.string.native_region), plantInfo.getNativeRegion()));
        items.add(new InfoItem(getResources().getString(R.string.key_features), ps.toString()));
        return items;
    }

    /**
     * Four rows: condition, description, severity and identified, in that order.
     */
    public final ArrayList<InfoItem> getPlantConditionItems(PlantCondition condition) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.condition), condition.getCondition()));
        items.add(new InfoItem(getResources().getString(R.string.description), condition.getDescription()));
        items.add(new InfoItem(getResources().getString(R.string.condition_serverity), condition.getSeverity()));
        // String concatenation turns the identified value into text, whatever its type.
        items.add(new InfoItem(getResources().getString(R.string.identified), "" + condition.getIdentified()));
        return items;
    }

    /**
     * Six care rows: watering, light, temperature, humidity, soil and fertilizer.
     */
    public final ArrayList<InfoItem> getPlantCareItems(PlantCare care) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.watering), care.getWatering()));
        items.add(new InfoItem(getResources().getString(R.string.light), care.getLight()));
        items.add(new InfoItem(getResources().getString(R.string.temperature), care.getTemperature()));
        items.add(new InfoItem(getResources().getString(R.string.humiditi), care.getHumidity()));
        items.add(new InfoItem(getResources().getString(R.string.soil), care.getSoil()));
        items.add(new InfoItem(getResources().getString(R.string.fertilizer), care.getFertilizer()));
        return items;
    }

    /**
     * Two rows pairing the treated condition with its treatment.
     */
    public final ArrayList<InfoItem> getTreatmentItems(PlantTreatment treatment) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.condition), treatment.getCondition()));
        items.add(new InfoItem(getResources().getString(R.string.treatment), treatment.getTreatment()));
        return items;
    }

    /**
     * Five nutrient rows for the mushroom nutrition list.
     */
    public final ArrayList<InfoItem> getNutrientItems(MushroomNutrition nutrition) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.protein), nutrition.getProtein()));
        items.add(new InfoItem(getResources().getString(R.string.vitamins), nutrition.getVitamins()));
        items.add(new InfoItem(getResources().getString(R.string.minerals), nutrition.getMinerals()));
        items.add(new InfoItem(getResources().getString(R.string.fiber), nutrition.getFiber()));
        items.add(new InfoItem(getResources().getString(R.string.antioxidants), nutrition.getAntioxidants()));
        return items;
    }

    /**
     * Eight physical-property rows, in the order the rock list displays them.
     */
    public final ArrayList<InfoItem> getRockPropertiesItems(RockPhysicalProperties propertie) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.crystal_system), propertie.getCrystalSystem()));
        items.add(new InfoItem(getResources().getString(R.string.luster), propertie.getLuster()));
        items.add(new InfoItem(getResources().getString(R.string.diaphaneity), propertie.getDiaphaneity()));
        items.add(new InfoItem(getResources().getString(R.string.streak), propertie.getStreak()));
        items.add(new InfoItem(getResources().getString(R.string.hardness), propertie.getHardness()));
        items.add(new InfoItem(getResources().getString(R.string.cleavage), propertie.getCleavage()));
        items.add(new InfoItem(getResources().getString(R.string.fracture), propertie.getFracture()));
        items.add(new InfoItem(getResources().getString(R.string.density), propertie.getDensity()));
        return items;
    }

    /**
     * Joins all healing properties into one row. [calming, grounding] gives calming, grounding,
     * and an empty list gives a single row with an empty value.
     */
    public final ArrayList<InfoItem> getHealingItems(ArrayList<String> stringArrayList) {
        ArrayList<InfoItem> items = new ArrayList<>();
        String properties = "";
        for (int i = 0; i < stringArrayList.size(); i++) {
            if (properties.equals("")) properties = stringArrayList.get(i);
            else properties = properties + ", " + stringArrayList.get(i);
        }
        items.add(new InfoItem(getResources().getString(R.string.healing), properties));
        return items;
    }

    /**
     * Element names are joined the same way, so [Si, O] gives Si, O. Three rows follow in the
     * order classification, formula, elements.
     */
    public final ArrayList<InfoItem> getChemicalItems(RockChemical chemical) {
        ArrayList<InfoItem> items = new ArrayList<>();
        String listObjects = "";
        for (int i = 0; i < chemical.getElements().size(); i++) {
            if (listObjects.equals("")) listObjects = chemical.getElements().get(i);
            else listObjects = listObjects + ", " + chemical.getElements().get(i);
        }
        items.add(new InfoItem(getResources().getString(R.string.chemical_classification), chemical.getClassification()));
        items.add(new InfoItem(getResources().getString(R.string.formula), chemical.getFormula()));
        items.add(new InfoItem(getResources().getString(R.string.elements_listed), listObjects));
        return items;
    }

    public final ArrayList<InfoItem> getRockItems(RockInfo rock) {
        ArrayList<InfoItem> items = new ArrayList<>();

        // Identification characteristics and uses are joined separately with comma and space. The
        // joined strings become the fourth and fifth of the five rows.
        String characteristics = "";
        for (int i = 0; i < rock.getIdentificationCharacteristics().size(); i++) {
            if (characteristics.equals("")) characteristics = rock.getIdentificationCharacteristics().get(i);
            else characteristics = characteristics + ", " + rock.getIdentificationCharacteristics().get(i);
        }

        String uses = "";
        for (int i = 0; i < rock.getUses().size(); i++) {
            if (uses.equals("")) uses = rock.getUses().get(i);
            else uses = uses + ", " + rock.getUses().get(i);
        }

        items.add(new InfoItem(getResources().getString(R.string.description), rock.getDescription()));
        items.add(new InfoItem(getResources().getString(R.string.color), rock.getColor()));
        items.add(new InfoItem(getResources().getString(R.string.location), rock.getLocation()));
        items.add(new InfoItem(getResources().getString(R.string.identification_charaacteristics), characteristics));
        items.add(new InfoItem(getResources().getString(R.string.uses), uses));
        return items;
    }

    /**
     * Three description rows: description, habitat and eating habits.
     */
    public final ArrayList<InfoItem> getFishItems(FishInfo fish) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.description), fish.getDescription()));
        items.add(new InfoItem(getResources().getString(R.string.habitat), fish.getHabitat()));
        items.add(new InfoItem(getResources().getString(R.string.eating_habits), fish.getEatingHabits()));
        return items;
    }

    /**
     * Seven aquarium rows, from adult size down to water pH.
     */
    public final ArrayList<InfoItem> getAquariumItems(AquariumInfo aquarium) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.adult_size), aquarium.getAdultSize()));
        items.add(new InfoItem(getResources().getString(R.string.care_level), aquarium.getCareLevel()));
        items.add(new InfoItem(getResources().getString(R.string.temperament), aquarium.getTemperament()));
        items.add(new InfoItem(getResources().getString(R.string.lifespan), aquarium.getLifespan()));
        items.add(new InfoItem(getResources().getString(R.string.minimum_tank_size), aquarium.getMinimumTankSize()));
        items.add(new InfoItem(getResources().getString(R.string.water_temperature), aquarium.getWaterTemperature()));
        items.add(new InfoItem(getResources().getString(R.string.water_ph), aquarium.getWaterPh()));
        return items;
    }

    /**
     * Five rows. Species here comes from the mushroom info itself, while the taxonomy list reads
     * its own species from the classification.
     */
    public final ArrayList<InfoItem> getMushroomItems(MushroomInfo mushroom) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.description), mushroom.getDescription()));
        items.add(new InfoItem(getResources().getString(R.string.habitat), mushroom.getHabitat()));
        items.add(new InfoItem(getResources().getString(R.string.growth_form), mushroom.getGrowthForm()));
        items.add(new InfoItem(getResources().getString(R.string.smell), mushroom.getSmell()));
        items.add(new InfoItem(getResources().getString(R.string.species), mushroom.getSpecies()));
        return items;
    }

    /**
     * Four size-related rows: size, wingspan, lifespan and weight.
     */
    public final ArrayList<InfoItem> getBirdItems(BirdCharacteristics bird) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.size), bird.getSize()));
        items.add(new InfoItem(getResources().getString(R.string.wingspan), bird.getWingspan()));
        items.add(new InfoItem(getResources().getString(R.string.lifespan), bird.getLifespan()));
        items.add(new InfoItem(getResources().getString(R.string.weight), bird.getWeight()));
        return items;
    }

    /**
     * Bird and fish taxonomy use five ranks, phylum through species; the mushroom version adds
     * kingdom and order for seven.
     */
    public final ArrayList<InfoItem> getBirdTaxonomyItems(BirdClassification classification) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.phylum), classification.getPhylum()));
        items.add(new InfoItem(getResources().getString(R.string.classs), classification.getTaxonomicClass()));
        items.add(new InfoItem(getResources().getString(R.string.family), classification.getFamily()));
        items.add(new InfoItem(getResources().getString(R.string.genus), classification.getGenus()));
        items.add(new InfoItem(getResources().getString(R.string.species), classification.getSpecies()));
        return items;
    }

    /**
     * The same five ranks as the bird version, read from FishClassification.
     */
    public final ArrayList<InfoItem> getFishTaxonomyItems(FishClassification classification) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.phylum), classification.getPhylum()));
        items.add(new InfoItem(getResources().getString(R.string.classs), classification.getTaxonomicClass()));
        items.add(new InfoItem(getResources().getString(R.string.family), classification.getFamily()));
        items.add(new InfoItem(getResources().getString(R.string.genus), classification.getGenus()));
        items.add(new InfoItem(getResources().getString(R.string.species), classification.getSpecies()));
        return items;
    }

    /**
     * Seven ranks from kingdom down to species, top to bottom.
     */
    public final ArrayList<InfoItem> getMushroomTaxonomyItems(MushroomClassification classification) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.kingdom), classification.getKingdom()));
        items.add(new InfoItem(getResources().getString(R.string.phylum), classification.getPhylum()));
        items.add(new InfoItem(getResources().getString(R.string.classs), classification.getTaxonomicClass()));
        items.add(new InfoItem(getResources().getString(R.string.order), classification.getOrder()));
        items.add(new InfoItem(getResources().getString(R.string.family), classification.getFamily()));
        items.add(new InfoItem(getResources().getString(R.string.genus), classification.getGenus()));
        items.add(new InfoItem(getResources().getString(R.string.species), classification.getSpecies()));
        return items;
    }

    /**
     * Hides loading, then fills the math section. The localized labels are joined directly to the
     * values, with no separator added.
     */
    public final void showMathResult(MathResult mathData) {
        loadingLayout.setVisibility(View.GONE);
        if (mathData != null) {
            mathResultText.setText(getResources().getString(R.string.result) + mathData.getResult());
            mathTypeText.setText(getResources().getString(R.string.question_type) + mathData.getQuestionType());
            // A new adapter is built on each call from the parsed step list.
            mathStepAdapter = new MathStepAdapter(getContext(), mathData.getSteps());
            mathStepList.setAdapter(mathStepAdapter);
            // An empty result is a failed scan; the dialog opens over whatever was just set.
            if (mathData.getResult().equals("")) showErrorDialog();
        } else showErrorDialog();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment through its own transaction with commitAllowingStateLoss. Showing it
        // after the host saved its state therefore does not throw, but the addition may be lost
        // when the host is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disconnects the analyzer when the dialog is dismissed; analyzer is null when
        // startAnalysis never ran.
        if (analyzer != null) analyzer.disconnect();
    }

    @Override
    public void onClick(View v) {
        // Back closes the fragment; the disclaimer text opens a separate small dialog and leaves
        // this screen open.
        if (v.getId() == R.id.img_back) dismiss();
        else if (v.getId() == R.id.tv_disclaimer) {
            showDisclaimerDialog();
        }
    }

    /**
     * Must be called before the view is created for the text to reach a COUNT_OBJECT request;
     * onResult also reads it when showing the count.
     */
    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    private void showDisclaimerDialog() {
        Dialog dialog1 = new Dialog(requireContext());
        // A transparent window background lets the layout's own background define how the dialog
        // looks.
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog1.setContentView(R.layout.dialog_disclaimer_ai_result);
        AppCompatButton btnGotIt = dialog1.findViewById(R.id.btn_got_it);
        // The button closes only this disclaimer; the result screen stays open.
        btnGotIt.setOnClickListener(v -> dialog1.dismiss());
        dialog1.show();
    }

    // Shows the scan-type specific error and closes this result screen on OK.
    public void showErrorDialog() {
        // Builds a new dialog on each call and fills the layout's error text view for the current
        // scan type.
        Dialog dialog1 = new Dialog(getContext());
        dialog1.setContentView(R.layout.dialog_not_detect_object);
        TextView errorText = dialog1.findViewById(R.id.tv_error_content);
        // COUNT_OBJECT has no branch here, so for that type the text view keeps whatever the
        // layout sets.
        if (scanRequest.getScanType() == CALORIE)
            errorText.setText(getResources().getString(R.string.pelase_can_food_beverage_to_see_calories));
        else if (scanRequest.getScanType() == PLANT_IDENTIFY)
            errorText.setText(getResources().getString(R.string.error_plant_scan));
        else if (scanRequest.getScanType() == ROCK_IDENTIFY)
            errorText.setText(getResources().getString(R.string.error_rock_scan));
        else if (scanRequest.getScanType() == BIRD_IDENTIFY)
            errorText.setText(getResources().getString(R.string.error_bird_scan));
        else if (scanRequest.getScanType() == SKIN_CARE)
            errorText.setText(getResources().getString(R.string.error_skin_scan));
        else if (scanRequest.getScanType() == FASHION_ADVISOR)
            errorText.setText(getResources().getString(R.string.error_fashion_scan));
        else if (scanRequest.getScanType() == DECOR_ADVICE)
            errorText.setText(getResources().getString(R.string.error_decor_scan));
        else if (scanRequest.getScanType() == FISH_IDENTIFY)
            errorText.setText(getResources().getString(R.string.error_fish_scan));
        else if (scanRequest.getScanType() == MUSHROOM_IDENTIFY)
            errorText.setText(getResources().getString(R.string.error_mushroom_scan));
        else if (scanRequest.getScanType() == MATH_SCAN)
            errorText.setText(getResources().getString(R.string.error_math_scan));
        Button btnOk = dialog1.findViewById(R.id.btn_ok);
        // OK closes the dialog first and then the whole fragment. The state-loss variant avoids an
        // exception when the host has already saved its state.
        btnOk.setOnClickListener(v -> {
            dialog1.dismiss();
            dismissAllowingStateLoss();
        });
        dialog1.show();
    }

    /**
     * Three assessment rows: skin tone, texture and observations.
     */
    public final ArrayList<InfoItem> buildSkinAssessmentItems(SkinAnalysis skinAnalysis) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.skin_tone), skinAnalysis.getSkinTone()));
        items.add(new InfoItem(getResources().getString(R.string.skin_texture), skinAnalysis.getSkinTexture()));
        items.add(new InfoItem(getResources().getString(R.string.observations), skinAnalysis.getObservations()));
        return items;
    }

    /**
     * Each issue adds two rows, issue then solution. Two issues give four rows in the order issue,
     * solution, issue, solution; an empty list gives none.
     */
    public final ArrayList<InfoItem> buildIssueItems(ArrayList<SkinIssue> issues) {
        ArrayList<InfoItem> items = new ArrayList<>();
        for (int i = 0; i < issues.size(); i++) {
            items.add(new InfoItem(getResources().getString(R.string.issue), issues.get(i).getIssue()));
            items.add(new InfoItem(getResources().getString(R.string.solution), issues.get(i).getSolution()));
        }
        return items;
    }

    /**
     * Five routine rows, from hydration to professional treatments.
     */
    public final ArrayList<InfoItem> buildSkincareRoutineItems(SkinCareRoutine routine) {
        ArrayList<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem(getResources().getString(R.string.hydration), routine.getHydration()));
        items.add(new InfoItem(getResources().getString(R.string.skincare_routine), routine.getSkincareRoutine()));
        items.add(new InfoItem(getResources().getString(R.string.sun_protection), routine.getSunProtection()));
        items.add(new InfoItem(getResources().getString(R.string.makeup_tips), routine.getMakeupTips()));
        items.add(new InfoItem(getResources().getString(R.string.professional_treatments), routine.getProfessionalTreatments()));
        return items;
    }

    /**
     * Each set...Adapter method wraps its rows in a new InfoAdapter and replaces whatever adapter
     * the list had before.
     */
    public final void setPhysicalPropertiesAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        physicalPropertiesList.setAdapter(adapter);
    }

    public final void setChemicalPropertiesAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        chemicalPropertiesList.setAdapter(adapter);
    }

    public final void setMushroomDescriptionAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        mushroomDescriptionList.setAdapter(adapter);
    }

    public final void setStoneDescriptionAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        stoneDescriptionList.setAdapter(adapter);
    }

    public final void setConditionTreatmentAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        conditionTreatmentList.setAdapter(adapter);
    }

    public final void setConditionAnalysisAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        conditionAnalysisList.setAdapter(adapter);
    }

    public final void setKeyFactsAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        keyFactsList.setAdapter(adapter);
    }

    public final void setCareGuideAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        careGuideList.setAdapter(adapter);
    }

    public final void setHealingAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        healingList.setAdapter(adapter);
    }

    public final void setBirdCharacteristicsAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        birdCharacteristicsList.setAdapter(adapter);
    }

    public final void setFishCharacteristicsAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        fishCharacteristicsList.setAdapter(adapter);
    }

    public final void setBirdTaxonomyAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        birdTaxonomyList.setAdapter(adapter);
    }

    public final void setFishTaxonomyAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        fishTaxonomyList.setAdapter(adapter);
    }

    /**
     * Binds the same food list to two NutritionAdapters, the second with its flag set to true,
     * then sums the four nutrients across all foods.
     */
    public final void setNutritionAdapters(ArrayList<CalorieFood> items) {
        try {
            NutritionAdapter nutritionAdapter = new NutritionAdapter(getContext(), items, false);
            nutritionList.setAdapter(nutritionAdapter);
            NutritionAdapter nutritionProteinAdapter = new NutritionAdapter(getContext(), items, true);
            nutritionProteinList.setAdapter(nutritionProteinAdapter);
            // Totals start at zero, so an empty list would show 0.0 for each of them.
            float totalProtein = 0, totalFat = 0, totalCalorie = 0, totalCarbohydrates = 0;
            for (int i = 0; i < items.size(); i++) {
                // Each sum is cast back to float after adding. Foods with 120.5 and 80 calories
                // give 200.5, shown as the text 200.5, while whole sums show with a trailing .0.
                totalProtein = (float) (totalProtein + items.get(i).getProtein());
                totalFat = (float) (totalFat + items.get(i).getFat());
                totalCalorie = (float) (totalCalorie + items.get(i).getCalorie());
                totalCarbohydrates = (float) (totalCarbohydrates + items.get(i).getCarbohydrates());
            }
            ((TextView) rootView.findViewById(R.id.tv_total_fat)).setText("" + totalFat);
            ((TextView) rootView.findViewById(R.id.tv_total_calorie)).setText("" + totalCalorie);
            ((TextView) rootView.findViewById(R.id.tv_total_carbohydrates)).setText("" + totalCarbohydrates);
            ((TextView) rootView.findViewById(R.id.tv_total_proteins)).setText("" + totalProtein);
            // Visibility is set again after a successful bind; onResult already made the layout
            // visible.
            calorieResultLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            // Any exception while binding or summing is logged and treated as a failed scan.
            ex.printStackTrace();
            showErrorDialog();
        }

    }

    public final void setMushroomNutritionAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        mushroomNutritionList.setAdapter(adapter);
    }

    public final void setMushroomTaxonomyAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        mushroomTaxonomyList.setAdapter(adapter);
    }

    public final void setFishDescriptionAdapter(ArrayList<InfoItem> items) {
        InfoAdapter adapter = new InfoAdapter(getContext(), items);
        fishDescriptionList.setAdapter(adapter);
    }

    /**
     * Hides loading, then accepts the reply only when a skin tone was found. A null result, an
     * empty tone or a tone of exactly Unknown opens the error dialog, and no adapters are set.
     */
    public final void showSkincareResult(SkinCareResult skinCare) {
        loadingLayout.setVisibility(View.GONE);
        if (skinCare == null || skinCare.getAnalysis().getSkinTone().equals("") || skinCare.getAnalysis().getSkinTone().equals("Unknown"))
            showErrorDialog();
        else {
            // Three lists are filled: assessment rows, issue and solution pairs, and routine rows.
            setSkincareAnalysisAdapter(buildSkinAssessmentItems(skinCare.getAnalysis()));
            setSkincareAdviceAdapter(buildIssueItems(skinCare.getIssues()));
            setSkincareTipsAdapter(buildSkincareRoutineItems(skinCare.getRoutine()));
        }
    }

    public final void setSkincareAnalysisAdapter(ArrayList<InfoItem> resultItems) {
        InfoAdapter adapter = new InfoAdapter(getContext(), resultItems);
        skincareAnalysisList.setAdapter(adapter);
    }
    public final void setSkincareTipsAdapter(ArrayList<InfoItem> item) {
        InfoAdapter adapter = new InfoAdapter(getContext(), item);
        skincareTipsList.setAdapter(adapter);
    }
    public final void setSkincareAdviceAdapter(ArrayList<InfoItem> resultItems) {
        InfoAdapter adapter = new InfoAdapter(getContext(), resultItems);
        skincareAdviceList.setAdapter(adapter);
    }
    /**
     * Five style rows. The first is the style value that onResult has already checked is not
     * empty.
     */
    public final ArrayList<InfoItem> getFashionStyleItems(FashionStyleInfo styleInfo) {
        ArrayList<InfoItem> resultItems = new ArrayList<>();
        resultItems.add(new InfoItem(getResources().getString(R.string.style), styleInfo.getStyle()));
        resultItems.add(new InfoItem(getResources().getString(R.string.color), styleInfo.getColor()));
        resultItems.add(new InfoItem(getResources().getString(R.string.material), styleInfo.getMaterial()));
        resultItems.add(new InfoItem(getResources().getString(R.string.overall_impression), styleInfo.getOverallImpression()));
        resultItems.add(new InfoItem(getResources().getString(R.string.accessories_observed), styleInfo.getAccessoriesObserved()));
        return resultItems;
    }
    /**
     * Five advice rows: outfit, shoes, earrings, necklace and hair.
     */
    public final ArrayList<InfoItem> getOutfitItems(FashionAdvice advice) {
        ArrayList<InfoItem> resultItems = new ArrayList<>();
        resultItems.add(new InfoItem(getResources().getString(R.string.outfit), advice.getOutfit()));
        resultItems.add(new InfoItem(getResources().getString(R.string.shoes), advice.getShoes()));
        resultItems.add(new InfoItem(getResources().getString(R.string.earrings), advice.getEarrings()));
        resultItems.add(new InfoItem(getResources().getString(R.string.necklace), advice.getNecklace()));
        resultItems.add(new InfoItem(getResources().getString(R.string.hair), advice.getHair()));
        return resultItems;
    }
    /**
     * The advice and analysis lists each get a new InfoAdapter, replacing any earlier one.
     */
    public final void setFashionAdviceAdapter(ArrayList<InfoItem> resultItems) {
        InfoAdapter adapter = new InfoAdapter(getContext(), resultItems);
        fashionAdviceList.setAdapter(adapter);
    }
    public final void setFashionAnalysisAdapter(ArrayList<InfoItem> resultItems) {
        InfoAdapter adapter = new InfoAdapter(getContext(), resultItems);
        fashionAnalysisList.setAdapter(adapter);
    }
}
