package com.brarodor.jajapp.utils;

import java.util.Locale;

//Two languages are supported: english and spanish. Default language is english
//The ContentResource table contains the LanguageID field
public abstract class LanguageHelper {
    public static final  int ENGLISH = 1;
    public static final  int SPANISH = 2;

    /**
     * getLanguage returns only the language code, so es-MX also gives SPANISH (2); any other
     * language, such as "fr", gives ENGLISH (1).
     */
    public static int getLanguageID(){
        String lang = Locale.getDefault().getLanguage();
        int languageId;
        if(lang.toLowerCase(Locale.getDefault()).equals("es")){
            languageId = SPANISH;
        }else{
            languageId = ENGLISH;
        }
        return languageId;
    }
}
