-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index idoc_dad_0;
create index idoc_dad_0 on tdoc_dad_docstore_audit (
        dad_doc_path,
        dad_cmp_id
)  NOLOGGING;

drop index idoc_dhi_0;
create index idoc_dhi_0 on tdoc_dhi_doc_hierarchy (
        dhi_doc_id,
        dhi_cmp_id
)  NOLOGGING;

drop index idoc_dhi_1;
create index idoc_dhi_1 on tdoc_dhi_doc_hierarchy (
        dhi_doc_real_path,
        dhi_cmp_id
)  NOLOGGING;

drop index idoc_dhi_2;
create index idoc_dhi_2 on tdoc_dhi_doc_hierarchy (
        dhi_cmp_id,
        length(dhi_doc_real_path),
        dhi_doc_path,
        dhi_doc_real_path
)  NOLOGGING;

drop index idoc_doa_0;
create index idoc_doa_0 on tdoc_doa_doc_attributes (
        doa_name,
        doa_doc_id,
        doa_cmp_id
)  NOLOGGING;

drop index idoc_doa_1;
create index idoc_doa_1 on tdoc_doa_doc_attributes (
        doa_value,
        doa_name
)  NOLOGGING;




