package com.dalmefen.woundcare.screen.wound_documentation;

public class WoundDocumentationActivity {
}
