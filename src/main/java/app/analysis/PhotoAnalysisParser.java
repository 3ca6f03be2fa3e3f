/*
 * Turns JSON replies from photo analyses into typed result objects, and supplies the helpers
 * around that flow: the analysis kinds, a list of demo entries and bitmap and keyboard utilities.
 * Each demo entry pairs an analysis kind with its prompt text and the name of a bundled JSON
 * asset. A typical path reads an asset or a reply string and hands it to the matching parse
 * method, which walks fixed keys with org.json and builds nested model objects. A missing key or
 * wrong type is caught and printed, and the parse method then returns null, an empty or partial
 * list, or a default count. Many parsers flatten string arrays into newline-separated text with
 * the same loop that joinJsonArray, parseRecommendations and parseFashionSuggestions implement,
 * and the prompt strings are public static mutable fields that createExamItems reads when it
 * builds its list.
 */
package app.analysis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.ImageProxy;

import com.dalrezo.chat.image.libai.R;
import com.dalrezo.chat.image.libai.views.OverlayView;

import common.CalorieFood;
import app.exam.ExamItem;

import bird.BirdBehavior;
import bird.BirdCharacteristics;
import bird.BirdClassification;
import bird.BirdInfo;

import decor.DecorAdvice;
import decor.DecorAnalysis;
import decor.DecorRecommendations;
import decor.DecorSection;

import skincare.SkinAnalysis;
import skincare.SkinCareResult;
import skincare.SkinCareRoutine;
import skincare.SkinIssue;

import fashion.FashionAdvice;
import fashion.FashionResult;
import fashion.FashionStyleInfo;

import fish.AquariumInfo;
import fish.FishClassification;
import fish.FishInfo;

import math.MathResult;
import math.MathStep;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members; being abstract keeps it from being instantiated, and nothing in it
 * depends on a subclass.
 */
public abstract class PhotoAnalysisParser {
    /**
     * Kinds of analysis a photo can be sent for; every kind except INVOICE has a matching prompt
     * field and parse method in this class.
     */
    public enum AnalysisType {
        CALORIE,
        SKIN_CARE,
        FASHION_ADVISOR,
        COUNT_OBJECT,
        DECOR_ADVICE,
        MATH_SCAN,
        PLANT_IDENTIFY,
        ROCK_IDENTIFY,
        BIRD_IDENTIFY,
        FISH_IDENTIFY,
        MUSHROOM_IDENTIFY,
        INVOICE;
        
        /**
         * Builds a fresh array on every call, holding the same twelve constants in declaration
         * order as values(), so a caller may modify the array without affecting other callers.
         */
        public static AnalysisType[] getAllTypes() {
            return new AnalysisType[]{
                    CALORIE,
                    SKIN_CARE,
                    FASHION_ADVISOR,
                    COUNT_OBJECT,
                    DECOR_ADVICE,
                    MATH_SCAN,
                    PLANT_IDENTIFY,
                    ROCK_IDENTIFY,
                    BIRD_IDENTIFY,
                    FISH_IDENTIFY,
                    MUSHROOM_IDENTIFY,
                    INVOICE
            };
        }
    }

    /**
     * Maps the overlay's transparent rectangle, given in view pixels, onto the bitmap by scaling
     * each axis separately, then copies that area out as a new bitmap. Example: a 2000x4000 bitmap
     * shown in a 1000x2000 view gives a scale of 2 on both axes, so a region from (100,200) to
     * (900,1000) becomes x=200, y=400, width=1600, height=1600.
     */
    public static Bitmap cropToTransparentRegion(Bitmap bitmap, OverlayView overlayView) {
        Rect transparentRegion = overlayView.getTransparentRegion();
        
        // Calculate scaling factors between image and view dimensions
        float scaleX = (float) bitmap.getWidth() / overlayView.getWidth();
        // Separate factors keep the mapping right when the bitmap and view aspect ratios differ;
        // the view must already be laid out, since a zero width or height makes the float factor
        // infinite.
        float scaleY = (float) bitmap.getHeight() / overlayView.getHeight();
        
        // Convert transparent region coordinates to bitmap coordinates
        int x = (int) (transparentRegion.left * scaleX);
        int y = (int) (transparentRegion.top * scaleY);
        // Width and height are the scaled far edge minus the truncated origin, so the crop ends
        // exactly at the truncated scaled edge; Bitmap.createBitmap throws if the resulting
        // rectangle reaches outside the source bitmap.
        int width = (int) (transparentRegion.right * scaleX) - x;
        int height = (int) (transparentRegion.bottom * scaleY) - y;
        
        // Create a new bitmap with the calculated dimensions
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    /**
     * Builds the demo list, one entry per analysis kind, each holding a localized title, the kind,
     * its prompt field and the asset name of a sample JSON reply. Eleven entries are added in a
     * fixed order and INVOICE gets none; the list is raw-typed, so callers cast its elements to
     * ExamItem.
     */
    public static ArrayList createExamItems(Context context) {
        ArrayList items = new ArrayList<>();

        // The prompt fields are read at the moment this runs, so any value assigned to them before
        // the call is what each entry receives.
        items.add(new ExamItem(context.getResources().getString(R.string.calorie), AnalysisType.CALORIE, PhotoAnalysisParser.caloriePrompt, "exam_json_calorie.json"));
        items.add(new ExamItem(context.getResources().getString(R.string.skin_care), AnalysisType.SKIN_CARE, PhotoAnalysisParser.skinCarePrompt, "exam_json_skin_care.json"));
        items.add(new ExamItem(context.getResources().getString(R.string.fashion_advisor), AnalysisType.FASHION_ADVISOR, PhotoAnalysisParser.fashionPrompt,  "exam_json_fashion_advisor.json"));
        items.add(new ExamItem(context.getResources().getString(R.string.count_object), AnalysisType.COUNT_OBJECT, PhotoAnalysisParser.countPrompt, "exam_json_count_object.json"));

        items.add(new ExamItem(context.getResources().getString(R.string.decor_advice), AnalysisType.DECOR_ADVICE, PhotoAnalysisParser.decorPrompt, "exam_json_decor_advice.json"));

        items.add(new ExamItem(context.getResources().getString(R.string.plant_scan), AnalysisType.PLANT_IDENTIFY, PhotoAnalysisParser.plantPrompt, "exam_json_plan.json"));
        items.add(new ExamItem(context.getResources().getString(R.string.rock_identify), AnalysisType.ROCK_IDENTIFY, PhotoAnalysisParser.stonePrompt, "exam_json_stone.json"));
        items.add(new ExamItem(context.getResources().getString(R.string.bird_identify), AnalysisType.BIRD_IDENTIFY, PhotoAnalysisParser.birdPrompt, "exam_json_bird.json"));
        items.add(new ExamItem(context.getResources().getString(R.string.fish_identify), AnalysisType.FISH_IDENTIFY, PhotoAnalysisParser.fishPrompt, "exam_json_fish.json"));
        items.add(new ExamItem(context.getResources().getString(R.string.mushroom_identify), AnalysisType.MUSHROOM_IDENTIFY, PhotoAnalysisParser.mushroomPrompt, "exam_json_mushroom.json"));

        items.add(new ExamItem(context.getResources().getString(R.string.math_scan), AnalysisType.MATH_SCAN, PhotoAnalysisParser.mathPrompt, "exam_json_math.json"));
        return items;
    }
    
    /**
     * Reads a bird description with top-level name, brief_information, distribution_area and
     * habitat strings plus nested behavior, characteristics and scientific_classification objects.
     * getString and getJSONObject throw on a missing key, so every key read here is required; on
     * any failure the trace is printed and null is returned rather than a partial object.
     */
    public static BirdInfo parseBirdInfo(String jsonStr) {
        BirdInfo birdInfo = null;
        try {
            // Text that is malformed or not a JSON object fails here and ends in the null result.
            JSONObject jsonObject = new JSONObject(jsonStr);
            String name = jsonObject.getString("name");
            String briefInformation = jsonObject.getString("brief_information");
            
            JSONObject behaviorObj = jsonObject.getJSONObject("behavior");
            String feedingHabits = behaviorObj.getString("feeding_habits");
            String socialBehavior = behaviorObj.getString("social_behavior");
            BirdBehavior behavior = new BirdBehavior(feedingHabits, socialBehavior);
            
            JSONObject charObj = jsonObject.getJSONObject("characteristics");
            String size = charObj.getString("size");
            String wingspan = charObj.getString("wingspan");
            String lifespan = charObj.getString("lifespan");
            String weight = charObj.getString("weight");
            BirdCharacteristics characteristics = new BirdCharacteristics(size, wingspan, lifespan, weight);
            
            String distributionArea = jsonObject.getString("distribution_area");
            String habitat = jsonObject.getString("habitat");
            
            JSONObject classObj = jsonObject.getJSONObject("scientific_classification");
            String phylum = classObj.getString("phylum");
            // The JSON key is literally class, which cannot serve as a Java identifier, so the
            // value is held in classStr.
            String classStr = classObj.getString("class");
            String family = classObj.getString("family");
            String genus = classObj.getString("genus");
            String species = classObj.getString("species");
            BirdClassification classification = new BirdClassification(phylum, classStr, family, genus, species);
            
            // Built only after every part has parsed, so a failure anywhere above leaves birdInfo
            // null.
            birdInfo = new BirdInfo(name, briefInformation, behavior, characteristics, 
                    distributionArea, habitat, classification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return birdInfo;
    }
    
    /**
     * Turns each element of the foods array into a CalorieFood with its name and four numeric
     * values. Unlike the object parsers it returns the list rather than null on error: a failure
     * at index k keeps the k foods already added, and invalid JSON or a missing foods array yields
     * an empty list.
     */
    public static ArrayList parseCalorieResult(String jsonStr) {
        ArrayList foods = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Throws if foods is missing or is not an array, which leaves the list empty.
            JSONArray foodsArray = jsonObject.getJSONArray("foods");
            for (int i = 0; i < foodsArray.length(); i++) {
                JSONObject foodObj = foodsArray.getJSONObject(i);
                // This key contains a space, food name, unlike the underscored numeric keys read
                // beside it.
                String foodName = foodObj.getString("food name");
                // getDouble also accepts a number sent as a numeric string, so "250" becomes
                // 250.0; text that is not a number throws and stops the loop at this element.
                double calories = foodObj.getDouble("calories");
                double fat = foodObj.getDouble("fat_g");
                double carbs = foodObj.getDouble("carbohydrates_g");
                double protein = foodObj.getDouble("protein_g");
                CalorieFood food = new CalorieFood(foodName, calories, fat, carbs, protein);
                foods.add(food);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return foods;
    }
    
    /**
     * Returns the count as text, falling back to "0" when the JSON is invalid or has no count key;
     * a numeric count such as 7 comes back as "7" because getString converts numbers to strings.
     */
    public static String parseCountObject(String jsonStr) {
        String result = "0";
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            result = jsonObject.getString("count");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Builds the fashion result from two parts: the analysis object, whose outfit fields and
     * accessories_observed array become FashionStyleInfo, and the advice object, whose five named
     * sections each hold a suggestions array. A missing section throws and the whole result is
     * null, but a section without a suggestions array only yields an empty string, since
     * parseFashionSuggestions catches that itself.
     */
    public static FashionResult parseFashionResult(String jsonStr) {
        FashionResult result = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject analysisObj = jsonObject.getJSONObject("analysis");
            JSONObject outfitObj = analysisObj.getJSONObject("outfit");
            String color = outfitObj.getString("color");
            String style = outfitObj.getString("style");
            String material = outfitObj.getString("material");
            String overallImpression = outfitObj.getString("overall_impression");
            
            JSONArray accessoriesArray = analysisObj.getJSONArray("accessories_observed");
            // Accessories are joined one per line and an empty array leaves an empty string; for
            // example ["watch","belt"] becomes "watch\nbelt".
            String accessories = "";
            for (int i = 0; i < accessoriesArray.length(); i++) {
                // The emptiness test decides whether a separator is needed, so empty elements
                // before the first non-empty one are dropped instead of producing leading blank
                // lines.
                if (accessories.equals("")) {
                    accessories = accessoriesArray.getString(i);
                } else {
                    accessories += "\n" + accessoriesArray.getString(i);
                }
            }
            // FashionStyleInfo takes style before color, the reverse of the order in which they
            // were read.
            FashionStyleInfo fashionStyleInfo = new FashionStyleInfo(style, color, material, accessories, overallImpression);
            
            JSONObject adviceObj = jsonObject.getJSONObject("advice");
            String outfitAdvice = parseFashionSuggestions(adviceObj.getJSONObject("outfit"));
            String shoesAdvice = parseFashionSuggestions(adviceObj.getJSONObject("shoes"));
            String earringsAdvice = parseFashionSuggestions(adviceObj.getJSONObject("earrings"));
            String necklaceAdvice = parseFashionSuggestions(adviceObj.getJSONObject("necklace"));
            String hairAdvice = parseFashionSuggestions(adviceObj.getJSONObject("hair"));
            FashionAdvice fashionAdvice = new FashionAdvice(outfitAdvice, shoesAdvice, earringsAdvice, necklaceAdvice, hairAdvice);
            
            result = new FashionResult(fashionStyleInfo, fashionAdvice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Reads six top-level strings plus a nutritional_content object with five string keys and a
     * scientific_classification object with seven, and builds MushroomInfo from them; any missing
     * key makes the whole result null.
     */
    public static MushroomInfo parseMushroomResult(String jsonStr) {
        MushroomInfo mushroomInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String name = jsonObject.getString("name");
            String description = jsonObject.getString("description");
            String habitat = jsonObject.getString("habitat");
            String growthForm = jsonObject.getString("growth_form");
            String smell = jsonObject.getString("smell");
            String speciesStatus = jsonObject.getString("species_status");
            JSONObject nutritionObj = jsonObject.getJSONObject("nutritional_content");
            String protein = nutritionObj.getString("protein");
            String vitamins = nutritionObj.getString("vitamins");
            String minerals = nutritionObj.getString("minerals");
            String fiber = nutritionObj.getString("fiber");
            String antioxidants = nutritionObj.getString("antioxidants");
            MushroomNutrition nutritionalContent = new MushroomNutrition(protein, vitamins, minerals, fiber, antioxidants);
            
            JSONObject classObj = jsonObject.getJSONObject("scientific_classification");
            String kingdom = classObj.getString("kingdom");
            String phylum = classObj.getString("phylum");
            String classStr = classObj.getString("class");
            String order = classObj.getString("order");
            String family = classObj.getString("family");
            String genus = classObj.getString("genus");
            String species = classObj.getString("species");
            MushroomClassification classification = new MushroomClassification(kingdom, phylum, classStr, order, family, genus, species);
            
            mushroomInfo = new MushroomInfo(name, description, habitat, growthForm, smell, speciesStatus, nutritionalContent, classification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mushroomInfo;
    }
    
    /**
     * Parses four sections whose keys use title case with spaces, such as Key Facts and Care
     * Guide, into the parts of PlantAnalysis. Only JSONException is caught here, unlike the other
     * parsers that catch Exception, so any other runtime exception reaches the caller instead of
     * producing null.
     */
    public static PlantAnalysis parsePlantResult(String jsonStr) {
        PlantAnalysis result = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            
            JSONObject keyFactsObj = jsonObject.getJSONObject("Key Facts");
            String commonName = keyFactsObj.getString("Common Name");
            String scientificName = keyFactsObj.getString("Scientific Name");
            String plantFamily = keyFactsObj.getString("Plant Family");
            String nativeRegion = keyFactsObj.getString("Native Region");
            JSONArray keyFeaturesArray = keyFactsObj.getJSONArray("Key Features");
            // Feature strings are kept as a raw list in their array order.
            ArrayList keyFeatures = new ArrayList();
            for (int i = 0; i < keyFeaturesArray.length(); i++) {
                keyFeatures.add(keyFeaturesArray.getString(i));
            }
            PlantInfo plantInfo = new PlantInfo(commonName, scientificName, plantFamily, nativeRegion, keyFeatures);
            
            JSONObject conditionAnalysisObj = jsonObject.getJSONObject("Condition Analysis");
            // Identified must be a JSON boolean or a string that reads as true or false; any other
            // value throws and the method returns null.
            boolean identified = conditionAnalysisObj.getBoolean("Identified");
            String condition = conditionAnalysisObj.getString("Condition");
            String description = conditionAnalysisObj.getString("Description");
            String conditionSeverity = conditionAnalysisObj.getString("Condition Severity");
            PlantCondition plantCondition = new PlantCondition(identified, condition, description, conditionSeverity);
            
            JSONObject careGuideObj = jsonObject.getJSONObject("Care Guide");
            String watering = careGuideObj.getString("Watering");
            String light = careGuideObj.getString("Light");
            String temperature = careGuideObj.getString("Temperature");
            String humidity = careGuideObj.getString("Humidity");
            String soil = careGuideObj.getString("Soil");
            String fertilizer = careGuideObj.getString("Fertilizer");
            PlantCare plantCare = new PlantCare(watering, light, temperature, humidity, soil, fertilizer);
            
            JSONObject conditionTreatmentObj = jsonObject.getJSONObject("Condition Treatment");
            // Condition appears in two sections; this one comes from Condition Treatment and is
            // kept apart from the Condition read under Condition Analysis.
            String treatmentCondition = conditionTreatmentObj.getString("Condition");
            String treatment = conditionTreatmentObj.getString("Treatment");
            PlantTreatment plantTreatment = new PlantTreatment(treatmentCondition, treatment);
            
            result = new PlantAnalysis(plantInfo, plantCondition, plantCare, plantTreatment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Joins one section's suggestions array into newline-separated text. If the section has no
     * suggestions array, the error is printed and an empty string is returned, so one incomplete
     * section does not fail the decor parse. Example: ["Add a lamp","Use warm bulbs"] gives "Add a
     * lamp\nUse warm bulbs".
     */
    public static String parseRecommendations(JSONObject object) {
        String result = "";
        try {
            JSONArray jSONArray = object.getJSONArray("suggestions");
            for (int i = 0; i < jSONArray.length(); i++) {
                if (result.equals("")) {
                    result = jSONArray.getString(i);
                } else {
                    result += "\n" + jSONArray.getString(i);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Parses decor_analysis into six DecorSection values, each a description plus a newline-joined
     * string array, and parses recommendations into five texts through parseRecommendations, then
     * combines both into DecorAdvice. The context is used only to fetch the localized labels for
     * the color palette section. A missing section object or array makes the result null, while a
     * missing suggestions array inside a recommendation section only blanks that one text.
     */
    public static DecorAdvice parseDecorResult(Context context, String jsonStr) {
        DecorAdvice decorAdvice = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject decorAnalysisObj = jsonObject.getJSONObject("decor_analysis");
            JSONObject overallStyleObj = decorAnalysisObj.getJSONObject("overall_style");
            String overallStyleDesc = overallStyleObj.getString("description");
            JSONArray elementsArray = overallStyleObj.getJSONArray("elements");
            String elements = "";
            // Same joining rule as the other arrays here: one item per line, and empty leading
            // items are skipped.
            for (int i = 0; i < elementsArray.length(); i++) {
                if (elements.equals("")) {
                    elements = elementsArray.getString(i);
                } else {
                    elements += "\n" + elementsArray.getString(i);
                }
            }
            DecorSection decorSectionOverall = new DecorSection(overallStyleDesc, elements);
            
            JSONObject colorPaletteObj = decorAnalysisObj.getJSONObject("color_palette");
            String colorDesc = colorPaletteObj.getString("description");
            JSONArray primaryColorsArray = colorPaletteObj.getJSONArray("primary_colors");
            String primaryColors = "";
            for (int i = 0; i < primaryColorsArray.length(); i++) {
                if (primaryColors.equals("")) {
                    primaryColors = primaryColorsArray.getString(i);
                } else {
                    primaryColors += "\n" + primaryColorsArray.getString(i);
                }
            }
            JSONArray accentColorsArray = colorPaletteObj.getJSONArray("accent_colors");
            String accentColors = "";
            for (int i = 0; i < accentColorsArray.length(); i++) {
                if (accentColors.equals("")) {
                    accentColors = accentColorsArray.getString(i);
                } else {
                    accentColors += "\n" + accentColorsArray.getString(i);
                }
            }
            // The palette section merges two arrays into one labelled text. Example: if the labels
            // read Primary color and Accent color, primary ["white"] and accent ["gold","teal"]
            // give "Primary color : white\nAccent color : gold\nteal", so accent colors after the
            // first sit on their own unlabelled lines.
            String colors = context.getResources().getString(R.string.primary_color) + " : " + primaryColors
                + "\n" + context.getResources().getString(R.string.accent_color) + " : " + accentColors;
            DecorSection decorSectionColorPalette = new DecorSection(colorDesc, colors);
            
            JSONObject existingDecorObj = decorAnalysisObj.getJSONObject("existing_decor");
            String existingDecorDesc = existingDecorObj.getString("description");
            JSONArray existingElementsArray = existingDecorObj.getJSONArray("elements");
            String existingElements = "";
            for (int i = 0; i < existingElementsArray.length(); i++) {
                if (existingElements.equals("")) {
                    existingElements = existingElementsArray.getString(i);
                } else {
                    existingElements += "\n" + existingElementsArray.getString(i);
                }
            }
            DecorSection decorSectionExistingDecor = new DecorSection(existingDecorDesc, existingElements);
            
            JSONObject furnitureObj = decorAnalysisObj.getJSONObject("furniture");
            String furnitureDesc = furnitureObj.getString("description");
            // Furniture and lighting list their items under the key types, while the other
            // sections use elements or colors.
            JSONArray furnitureTypesArray = furnitureObj.getJSONArray("types");
            String furnitureTypes = "";
            for (int i = 0; i < furnitureTypesArray.length(); i++) {
                if (furnitureTypes.equals("")) {
                    furnitureTypes = furnitureTypesArray.getString(i);
                } else {
                    furnitureTypes += "\n" + furnitureTypesArray.getString(i);
                }
            }
            DecorSection decorSectionFurniture = new DecorSection(furnitureDesc, furnitureTypes);
            
            JSONObject lightingObj = decorAnalysisObj.getJSONObject("lighting");
            String lightingDesc = lightingObj.getString("description");
            JSONArray lightingTypesArray = lightingObj.getJSONArray("types");
            String lightingTypes = "";
            for (int i = 0; i < lightingTypesArray.length(); i++) {
                if (lightingTypes.equals("")) {
                    lightingTypes = lightingTypesArray.getString(i);
                } else {
                    lightingTypes += "\n" + lightingTypesArray.getString(i);
                }
            }
            DecorSection decorSectionLighting = new DecorSection(lightingDesc, lightingTypes);
            
            JSONObject colorSchemeObj = decorAnalysisObj.getJSONObject("color_scheme");
            String colorSchemeDesc = colorSchemeObj.getString("description");
            JSONArray colorSchemeArray = colorSchemeObj.getJSONArray("colors");
            String colorScheme = "";
            for (int i = 0; i < colorSchemeArray.length(); i++) {
                if (colorScheme.equals("")) {
                    colorScheme = colorSchemeArray.getString(i);
                } else {
                    colorScheme += "\n" + colorSchemeArray.getString(i);
                }
            }
            DecorSection decorSectionColorScheme = new DecorSection(colorSchemeDesc, colorScheme);
            
            DecorAnalysis decorAnalysis = new DecorAnalysis(decorSectionOverall, decorSectionColorPalette,
                    decorSectionExistingDecor, decorSectionFurniture, decorSectionLighting, decorSectionColorScheme);
            
            // Recommendations sit at the top level next to decor_analysis, not inside it.
            JSONObject decorRecommendationsObj = jsonObject.getJSONObject("recommendations");
            String lightingRecommendations = parseRecommendations(decorRecommendationsObj.getJSONObject("lighting"));
            String improvements = parseRecommendations(decorRecommendationsObj.getJSONObject("improvements"));
            String colorSuggestions = parseRecommendations(decorRecommendationsObj.getJSONObject("color_suggestions"));
            String furnitureArrangement = parseRecommendations(decorRecommendationsObj.getJSONObject("furniture_arrangement"));
            String styleTips = parseRecommendations(decorRecommendationsObj.getJSONObject("style_tips"));
            DecorRecommendations decorRecommendations = new DecorRecommendations(lightingRecommendations, improvements,
                    colorSuggestions, furnitureArrangement, styleTips);
            
            decorAdvice = new DecorAdvice(decorAnalysis, decorRecommendations);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decorAdvice;
    }
    
    /**
     * Reads five top-level strings, a characteristics object of seven aquarium fields and a
     * scientific_classification object, and returns FishInfo, or null on any failure.
     */
    public static FishInfo parseFishResult(String jsonStr) {
        FishInfo fishInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String name = jsonObject.getString("name");
            String description = jsonObject.getString("description");
            String eatingHabits = jsonObject.getString("eating_habits");
            String habitat = jsonObject.getString("habitat");
            String distributionArea = jsonObject.getString("distribution_area");
            JSONObject characteristicsObj = jsonObject.getJSONObject("characteristics");
            String adultSize = characteristicsObj.getString("adult_size");
            String careLevel = characteristicsObj.getString("care_level");
            String temperament = characteristicsObj.getString("temperament");
            String lifespan = characteristicsObj.getString("lifespan");
            String minimumTankSize = characteristicsObj.getString("minimum_tank_size");
            String waterTemperature = characteristicsObj.getString("water_temperature");
            // The key keeps the capitalized pH spelling, water_pH, so a reply using water_ph would
            // fail the whole parse.
            String waterPH = characteristicsObj.getString("water_pH");
            AquariumInfo aquariumInfo = new AquariumInfo(adultSize, careLevel, temperament, lifespan, minimumTankSize, waterTemperature, waterPH);
            
            JSONObject classesObj = jsonObject.getJSONObject("scientific_classification");
            String phylum = classesObj.getString("phylum");
            String classes = classesObj.getString("class");
            String family = classesObj.getString("family");
            String genus = classesObj.getString("genus");
            String species = classesObj.getString("species");
            FishClassification classification = new FishClassification(phylum, classes, family, genus, species);
            
            // Habitat is passed before eatingHabits here, the reverse of the order in which they
            // were read.
            fishInfo = new FishInfo(name, description, habitat, eatingHabits, distributionArea, aquariumInfo, classification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fishInfo;
    }
    
    /**
     * Same joining as parseRecommendations, used for the fashion advice sections: each suggestion
     * becomes one line, and a missing array yields an empty string instead of failing
     * parseFashionResult.
     */
    public static String parseFashionSuggestions(JSONObject object) {
        String result = "";
        try {
            JSONArray jSONArray = object.getJSONArray("suggestions");
            for (int i = 0; i < jSONArray.length(); i++) {
                if (result.equals("")) {
                    result = jSONArray.getString(i);
                } else {
                    result += "\n" + jSONArray.getString(i);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Reads the final result, the question type and a steps array whose entries each carry an
     * expression and an explanation, and builds MathResult with the question type first. Steps
     * keep their array order; any missing key, even in a single step, makes the whole result null.
     */
    public static MathResult parseMathResult(String jsonStr) {
        MathResult result = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String mathResult = jsonObject.getString("result");
            String questionType = jsonObject.getString("question_type");
            JSONArray stepsArray = jsonObject.getJSONArray("steps");
            ArrayList steps = new ArrayList<>();
            for (int i = 0; i < stepsArray.length(); i++) {
                JSONObject stepObj = stepsArray.getJSONObject(i);
                String expression = stepObj.getString("expression");
                String explanation = stepObj.getString("explanation");
                MathStep step = new MathStep(expression, explanation);
                steps.add(step);
            }
            result = new MathResult(questionType, mathResult, steps);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Converts the EXIF orientation tag of a file into a clockwise angle suitable for
     * rotateBitmap: 90, 180 or 270 for the three pure rotation tags. Normal, missing, mirrored and
     * transposed orientations all give 0, as does a file that cannot be read.
     */
    public static int readExifRotation(String imagePath) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // A missing tag falls back to ORIENTATION_NORMAL, which the switch below leaves at 0.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            // Only the three rotation values have cases; every other tag value keeps the initial
            // 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }
    
    /**
     * Builds the skin care result from three parts: the analysis object, with its observations
     * joined one per line; a list of SkinIssue entries from advice.problem, each issue's solution
     * array joined; and five tip arrays from advice.tips, joined through joinJsonArray. A missing
     * tip array still makes the whole result null, because getJSONArray throws before
     * joinJsonArray runs.
     */
    public static SkinCareResult parseSkinCareResult(String jsonStr) {
        SkinCareResult skinCareResult = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject analysisObj = jsonObject.getJSONObject("analysis");
            String skinTone = analysisObj.getString("skin_tone");
            String skinTexture = analysisObj.getString("skin_texture");
            JSONArray observationsArray = analysisObj.getJSONArray("observations");
            String observations = "";
            for (int i = 0; i < observationsArray.length(); i++) {
                if (observations.equals("")) {
                    observations = observationsArray.getString(i);
                } else {
                    observations += "\n" + observationsArray.getString(i);
                }
            }
            SkinAnalysis analysis = new SkinAnalysis(skinTone, skinTexture, observations);
            
            // Problems keep their array order; an empty problem array leaves this list empty while
            // the result itself stays non-null.
            ArrayList problems = new ArrayList<>();
            JSONObject adviceObj = jsonObject.getJSONObject("advice");
            JSONArray problemArray = adviceObj.getJSONArray("problem");
            for (int i = 0; i < problemArray.length(); i++) {
                JSONObject problemObj = problemArray.getJSONObject(i);
                String issue = problemObj.getString("issue");
                JSONArray solutionArray = problemObj.getJSONArray("solution");
                String solutions = "";
                // The inner loop restarts with an empty solutions string for each issue, so
                // solutions never carry over between problems.
                for (int j = 0; j < solutionArray.length(); j++) {
                    if (solutions.equals("")) {
                        solutions = solutionArray.getString(j);
                    } else {
                        solutions += "\n" + solutionArray.getString(j);
                    }
                }
                SkinIssue skinIssue = new SkinIssue(issue, solutions);
                problems.add(skinIssue);
            }
            
            JSONObject tipsObj = adviceObj.getJSONObject("tips");
            String hydration = joinJsonArray(tipsObj.getJSONArray("hydration"));
            String skincare_routine = joinJsonArray(tipsObj.getJSONArray("skincare_routine"));
            String sun_protection = joinJsonArray(tipsObj.getJSONArray("sun_protection"));
            String markup_tips = joinJsonArray(tipsObj.getJSONArray("makeup_tips"));
            String professional_treatments = joinJsonArray(tipsObj.getJSONArray("professional_treatments"));
            SkinCareRoutine skinCareRoutine = new SkinCareRoutine(hydration, skincare_routine, sun_protection, markup_tips, professional_treatments);
            
            skinCareResult = new SkinCareResult(analysis, problems, skinCareRoutine);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return skinCareResult;
    }
    
    /**
     * Reads descriptive strings, three string arrays kept as lists
     * (identification_characteristics, uses and healing_properties), a physical_properties object
     * with nine capitalized keys and a chemical_properties object with a classification, a formula
     * and an element list. Each list keeps its JSON order, and any missing key makes the whole
     * result null.
     */
    public static RockInfo parseRockResult(String jsonStr) {
        RockInfo rockInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String name = jsonObject.getString("name");
            String description = jsonObject.getString("description");
            String color = jsonObject.getString("color");
            String locations = jsonObject.getString("locations");
            ArrayList identificationCharacteristics = new ArrayList<>();
            ArrayList uses = new ArrayList<>();
            
            JSONArray characteristicsArray = jsonObject.getJSONArray("identification_characteristics");
            for (int i = 0; i < characteristicsArray.length(); i++) {
                identificationCharacteristics.add(characteristicsArray.getString(i));
            }
            JSONArray usesArray = jsonObject.getJSONArray("uses");
            for (int i = 0; i < usesArray.length(); i++) {
                uses.add(usesArray.getString(i));
            }
            
            JSONObject physicalP = jsonObject.getJSONObject("physical_properties");
            String crystalSystem = physicalP.getString("Crystal_System");
            String luster = physicalP.getString("Luster");
            String diaphaneity = physicalP.getString("Diaphaneity");
            String streak = physicalP.getString("Streak");
            String hardness = physicalP.getString("Hardness");
            String tenacity = physicalP.getString("Tenacity");
            String cleavage = physicalP.getString("Cleavage");
            String fracture = physicalP.getString("Fracture");
            String density = physicalP.getString("Density");
            RockPhysicalProperties rockPhysicalProperties = new RockPhysicalProperties(crystalSystem, luster, diaphaneity, streak, hardness, tenacity, cleavage, fracture, density);
            
            JSONObject chemicalProperties = jsonObject.getJSONObject("chemical_properties");
            String chemicalClassification = chemicalProperties.getString("Chemical_classification");
            String formula = chemicalProperties.getString("Formula");
            JSONArray elementsArray = chemicalProperties.getJSONArray("Elements_listed");
            ArrayList elements = new ArrayList<>();
            for (int i = 0; i < elementsArray.length(); i++) {
                elements.add(elementsArray.getString(i));
            }
            RockChemical rockChemical = new RockChemical(chemicalClassification, formula, elements);
            
            ArrayList healing_properties = new ArrayList<>();
            JSONArray healingArray = jsonObject.getJSONArray("healing_properties");
            for (int i = 0; i < healingArray.length(); i++) {
                healing_properties.add(healingArray.getString(i));
            }
            
            // RockInfo takes locations after identificationCharacteristics and the chemical part
            // before the physical one, which differs from the order in which they were read.
            rockInfo = new RockInfo(name, description, color, identificationCharacteristics, locations, uses, rockChemical, rockPhysicalProperties, healing_properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rockInfo;
    }
    
    /**
     * Decodes the first plane's bytes as a compressed image, which works when the ImageProxy holds
     * JPEG data such as a still capture; bytes that are not an encoded image make decodeByteArray
     * return null. The image is not closed here, and no rotation from the frame is applied.
     */
    public static Bitmap imageProxyToBitmap(ImageProxy image) {
        // Read the bytes of the first plane
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // remaining() counts from the buffer's current position and get advances it, so reading
        // the same plane buffer a second time finds nothing left unless it is rewound.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        
        // Decode the encoded bytes into a Bitmap
        Bitmap originalBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        
        return originalBitmap;
    }
    
    /**
     * Reads a bundled asset into a buffer sized by available() and decodes it as UTF-8. If opening
     * or reading throws IOException, the trace is printed and null is returned, so callers must
     * handle a null result.
     */
    public static String readAssetText(Context context, String filename) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
    
    /**
     * Returns a new bitmap turned clockwise by the given degrees; createBitmap moves the rotated
     * bounds back to the origin, so a 90 or 270 degree turn swaps the sides, for example 4000x3000
     * becomes 3000x4000. The true flag turns on filtering, which smooths angles that are not
     * multiples of 90.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    
    /**
     * Gives the view focus first because the input method shows the keyboard for the focused view;
     * SHOW_IMPLICIT marks the request as one the system may decline. Nothing happens beyond the
     * focus change if the service is unavailable.
     */
    public static void showSoftKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    
    /**
     * Joins array elements into one newline-separated string, adding a separator only once the
     * result is non-empty; an exception stops the loop and keeps what was joined so far. Example:
     * ["Drink water","Use moisturizer"] gives "Drink water\nUse moisturizer", and an empty array
     * gives an empty string.
     */
    public static String joinJsonArray(JSONArray array) {
        String result = "";
        try {
            for (int i = 0; i < array.length(); i++) {
                if (result.equals("")) {
                    result = array.getString(i);
                } else {
                    result += "\n" + array.getString(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    public static int maxImageSize = 2500;
    
    public static String countPrompt = "";
    /**
     * Prompts are public and mutable; createExamItems reads their current values when it builds
     * entries, so they act as configuration shared with callers.
     */
    public static String skinCarePrompt = "Analyze skin in photo, point out skin problems, how to fix them";
    public static String fashionPrompt = "analyze the specific outfit, accessories of the person in the photo and give specific outfit advice accordingly. Outfit, shoes, earrings, necklace, hair.\n" +
            "for the person in the photo. Data returned as json";
    public static String decorPrompt = "Analyze the composition of the photo according to the following criteria, analyze the decoration, current decoration, overall style, color, interior, lighting, recommend optimizing the composition according to the above criteria. The data is returned in json format.";
    /**
     * Asks for steps without LaTeX, so the expression in each step arrives as plain text for
     * parseMathResult to store.
     */
    public static String mathPrompt = "Solve the problem in the picture step by step, return data in json format, do not use latex symbols to represent math operations";
    /**
     * Lists the section and field names that parsePlantResult looks up, such as Key Facts and Care
     * Guide, but does not fix their exact spelling, so a reply naming them differently parses to
     * null.
     */
    public static String plantPrompt = "Please tell me what kind of plant is in the picture and the following information Key Facts, Common Name, Scientific Name, Plant Family, Native Region,Key Features, condition analysis, identified, condition, condition, description, condition severity, care guide , watering , light, temperature, humidity, soil, fertilizer ,condition, treatment in json format";
    /**
     * Asks for the foods in a JSON array with a food name tag, which parseCalorieResult reads
     * under the keys foods and food name alongside the numeric fields.
     */
    public static String caloriePrompt = "tell me specifically what foods are in the picture and the calories, fat (g), carbohydrates, protein levels per 100g reply me in json format of each food the list of foods is put into a json array the tag is food name is the name of the food...";
    public static String birdPrompt = "Tell me the name of the bird in this picture, brief information about the characteristics of this bird. " +
            "Other information about the behavior, characteristics (size, wingspan, lifespan, weight, feeding habits, habitat), " +
            "Distribution area, Scientific classification (Genus, Family, class, phylum) of this bird, data returned in json format";
    
    public static String fishPrompt = "Tell me the name of the fish in this picture, describe to me the information, characteristics, habitat, eating habits of this fish. " +
            "Other information about the behavior, characteristics (Adult size, Care level, Temperament, Lifespan, Minimum tank size, Water temperature, Water pH), " +
            "Distribution area, Scientific classification (Genus, Family, Class, Phylum) of this bird, return data in json format.";
    public static String mushroomPrompt = "Give the name of the mushroom in this picture, the characteristics of this mushroom, is it edible, where does it live, the " +
            "nutrients in mushrooms. Answer in coherent paragraph form. also information\n" +
            "Habitat, growth form, smell, nspecies status, characteristics, Scientific classification, data returned in json format";
    public static String stonePrompt = "tell me what kind of stone is in the picture? introduce this stone color identification characteristics, location found and uses of this stone " +
            "tell me the physical properties of this stone. Physical properties: Crystal System, Luster, Diaphaneity, Streak, Hardness, Tenacity, Cleavage, Fracture, Density " +
            "Chemical Properties: Chemical classification, formula, elements listed\n" +
            "Healing Properties Data is returned as json";
}
