/*
 * Groups numeric task IDs into enums by discipline or assessment family, each with a static check
 * that says whether a string ID belongs to that group. Each check parses the string as an int and
 * scans a cached copy of the enum's values for a matching id, answering false for non-numeric
 * input. The checks only test membership; since some constants share an id, an ID cannot be mapped
 * back to one constant.
 */
package dalmefen.com.notesv2library.common.model.notes;

public class Disciplines {

    public enum Therapy {
        /**
         * Assessment and Evaluation names share an id, as do Reassessment and ReEvaluation, so
         * each pair stands for the same task ID.
         */
        PTAssessment(275),
        PTEvaluation(275),
        PTReassessment(276),
        PTReEvaluation(276),
        OTAssessment(277),
        OTEvaluation(277),
        OTReassessment(278),
        OTReEvaluation(278),
        STAssessment(279),
        STEvaluation(279),
        STReassessment(280),
        STReEvaluation(280);

        /**
         * Package-private so the static lookup below can read it directly.
         */
        final int id;
        /**
         * values() builds a new array on each call, so it is cached once here for the lookups.
         */
        private static final Therapy[] sValues = values();

        public static boolean isTherapyTask(String id) {
            try {
                // parseInt throws NumberFormatException for null, empty, padded or non-numeric
                // text such as " 275" or "PT", and all of these give false; "+275" parses to 275.
                int parsedId = Integer.parseInt(id);
                for (Therapy therapy : sValues) {
                    if (therapy.id == parsedId) {
                        // For example "276" matches PTReassessment and gives true, while "281"
                        // matches no constant and gives false.
                        return true;
                    }
                }
            } catch (NumberFormatException e) {
                return false;
            }
            return false;
        }

        Therapy(int id) {
            this.id = id;
        }
    }

    /**
     * IDs 54, 99 and 115 are not contiguous, so only these three exact values are accepted.
     */
    public enum HHA {
        HHA_NOTE(54),
        PAS_NOTE(99),
        HOME_MAKER(115);

        final int id;
        private static final HHA[] sValues = values();

        /**
         * Same parse-then-scan rule as Therapy.isTherapyTask: non-numeric input or no matching id
         * gives false.
         */
        public static boolean isDisciplineTaskId(String id) {
            try {
                int parsedId = Integer.parseInt(id);
                for (HHA hha : sValues) {
                    if (hha.id == parsedId) {
                        return true;
                    }
                }
            } catch (NumberFormatException e) {
                return false;
            }
            return false;
        }

        HHA(int id){
            this.id = id;
        }

    }

    /**
     * IDs run without gaps from 244 to 272, one per constant.
     */
    public enum OasisD {
        Death(244),
        Discharge(245),
        FollowUp(246),
        Recertification(247),
        ResumptionOfCare(248),
        StartOfCare(249),
        Transfer(250),
        TransferDischarge(251),
        StartOfCarePt(252),
        ResumptionOfCarePt(253),
        DeathPt(254),
        DischargePt(255),
        FollowUpPt(256),
        RecertificationPt(257),
        TransferPt(258),
        TransferDischargePt(259),
        StartOfCareOt(260),
        ResumptionOfCareOt(261),
        RecertificationOt(262),
        DeathOt(263),
        DischargeOt(264),
        FollowUpOt(265),
        TransferOt(266),
        DischargeSt(267),
        RecertificationSt(268),
        DischargeNonVisitPt(269),
        DischargeNonVisitOt(270),
        DischargeNonVisitSt(271),
        StartOfCareSt(272);

        final int id;
        private static final OasisD[] sValues = values();

        /**
         * Parses the ID and scans the cached values, giving true for any value from 244 to 272 and
         * false for non-numeric input.
         */
        public static boolean isDisciplineTaskId(String id) {
            try {
                int parsedId = Integer.parseInt(id);
                for (OasisD d : sValues) {
                    if (d.id == parsedId) {
                        return true;
                    }
                }
            } catch (NumberFormatException e) {
                return false;
            }
            return false;
        }

        OasisD(int id) {
            this.id = id;
        }

    }

    /**
     * IDs run from 210 to 241 but skip 211, 219 and 237, so for example "219" gives false.
     */
    public enum   OasisC2 {
        Death(210),
        Discharge(212),
        FollowUp(213),
        Recertification(214),
        ResumptionofCare(215),
        StartofCare(216),
        Transfer(217),
        TransferDischarge(218),
        StartofCarePT(220),
        ResumptionofCarePT(221),
        DeathPT(222),
        DischargePT(223),
        FollowupPT(224),
        RecertificationPT(225),
        TransferPT(226),
        TransferDischargePT(227),
        StartofCareOT(228),
        ResumptionofCareOT(229),
        RecertificationOT(230),
        DeathOT(231),
        DischargeOT(232),
        FollowupOT(233),
        TransferOT(234),
        DischargeST(235),
        RecertificationST(236),
        DischargeNonVisitPT(238),
        DischargeNonVisitOT(239),
        DischargeNonVisitST(240),
        StartofCareST(241);

        final int id;
        private static final OasisC2[] sValues = values();

        /**
         * Same parse-then-scan rule; a NumberFormatException from bad input is caught and reported
         * as false.
         */
        public static boolean isDisciplineTaskId(String id) {
            try {
                int parsedId = Integer.parseInt(id);
                for (OasisC2 c2 : sValues) {
                    if (c2.id == parsedId) {
                        return true;
                    }
                }
            } catch (NumberFormatException e) {
                return false;
            }
            return false;
        }

        OasisC2(int id) {
            this.id = id;
        }

    }

}
