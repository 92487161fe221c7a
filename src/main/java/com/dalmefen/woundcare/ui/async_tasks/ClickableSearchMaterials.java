package com.dalmefen.woundcare.ui.async_tasks;

public class ClickableSearchMaterials {
}
