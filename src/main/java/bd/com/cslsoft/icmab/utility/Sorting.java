package bd.com.cslsoft.icmab.utility;

import bd.com.cslsoft.icmab.model.Docs;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.StaffInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Sorts and de-duplicates lists in place.
 */
public class Sorting {

    /**
     * By name, ignoring case.
     */
    public static void memberSort(List<MemberInfo> members) {
        // Member names must not be null, because the case-insensitive comparator throws on null.
        Collections.sort(members, (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(a.getMemberName(), b.getMemberName()));
    }

    /**
     * Keeps the first of equal dates, in their order.
     */
    public static void removeDuplicateDateEntry(List<Date> dates) {
        // LinkedHashSet keeps first-seen order. Dates match only to the exact millisecond, so two
        // times on the same day both stay.
        List<Date> unique = new ArrayList<>(new LinkedHashSet<>(dates));
        dates.clear();
        dates.addAll(unique);
    }

    /**
     * Newest publication first; the dates are "yyyy-MM-dd HH:mm:ss.SSS" text, which orders as text.
     */
    public static void documentSort(ArrayList<Docs> docs) {
        // Reversed operands sort newest first. Text order matches time order only while every date
        // uses the same fixed-width format.
        Collections.sort(docs, (a, b) -> b.getDocPublicationDate().compareTo(a.getDocPublicationDate()));
    }

    /**
     * Keeps the first of equal entries, in their order.
     */
    public static void removeDuplicateEntry(List<String> parts) {
        // Entries match exactly, case included.
        List<String> unique = new ArrayList<>(new LinkedHashSet<>(parts));
        parts.clear();
        parts.addAll(unique);
    }

    public static void sortList(List<String> parts) {
        // The sort is stable, so "apple" and "Apple" keep their input order.
        Collections.sort(parts, String.CASE_INSENSITIVE_ORDER);
    }

    /**
     * By the sequence number the portal gives each staff member.
     */
    public static void staffSort(ArrayList<StaffInfo> staff) {
        // Sorts by ascending sequence number.
        Collections.sort(staff, (a, b) -> Double.compare(a.getOrderSequenceNo(), b.getOrderSequenceNo()));
    }
}
