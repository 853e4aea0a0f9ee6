# Layout "1": type name left top width height (dip, or % of the activity's width or height) text
ScrollView sv 0 0 100% 100%
Button ppolicy 0 0 100% 48 Privacy Policy
