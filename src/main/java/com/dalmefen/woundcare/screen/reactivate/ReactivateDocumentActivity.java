package com.dalmefen.woundcare.screen.reactivate;

public class ReactivateDocumentActivity {
}
